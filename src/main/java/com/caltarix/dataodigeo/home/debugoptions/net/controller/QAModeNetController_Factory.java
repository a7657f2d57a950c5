/*
 * Builds QAModeNetController instances by calling its constructor with a ServiceProvider and a
 * DomainHelperInterface drawn from providers. get() delegates to the static newInstance, which can
 * also be called directly with ready values. Unlike the module-backed factories, there is no null
 * check, because the result comes straight from a constructor.
 */
package com.caltarix.dataodigeo.home.debugoptions.net.controller;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.DomainHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAModeNetController_Factory implements Factory<QAModeNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<DomainHelperInterface> domainHelperProvider;

  public QAModeNetController_Factory(Provider<ServiceProvider> serviceProvider,
      Provider<DomainHelperInterface> domainHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.domainHelperProvider = domainHelperProvider;
  }

  @Override
  public QAModeNetController get() {
    // Each call constructs a new QAModeNetController; any reuse can only come from a scope applied
    // outside this class.
    return newInstance(serviceProvider.get(), domainHelperProvider.get());
  }

  public static QAModeNetController_Factory create(Provider<ServiceProvider> serviceProvider,
      Provider<DomainHelperInterface> domainHelperProvider) {
    return new QAModeNetController_Factory(serviceProvider, domainHelperProvider);
  }

  public static QAModeNetController newInstance(ServiceProvider serviceProvider,
      DomainHelperInterface domainHelperInterface) {
    return new QAModeNetController(serviceProvider, domainHelperInterface);
  }
}
