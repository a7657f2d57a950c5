/*
 * Supplies AutoCompleteNetController instances to Dagger from three dependencies: a
 * ServiceProvider, a HeaderHelperInterface and a DefaultSettingsController. The constructor and
 * create store the providers unresolved. get resolves all three and passes them to newInstance,
 * which forwards them to the controller constructor in the declared order.
 */
package com.caltarix.dataodigeo.net.controllers;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.preferences.DefaultSettingsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoCompleteNetController_Factory implements Factory<AutoCompleteNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  /**
   * Resolved together with the other two on each get call; if this provider throws, the exception
   * leaves get and no controller is built.
   */
  private final Provider<DefaultSettingsController> defaultSettingsControllerProvider;

  public AutoCompleteNetController_Factory(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<DefaultSettingsController> defaultSettingsControllerProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
    this.defaultSettingsControllerProvider = defaultSettingsControllerProvider;
  }

  @Override
  public AutoCompleteNetController get() {
    return newInstance(serviceProvider.get(), headerHelperProvider.get(), defaultSettingsControllerProvider.get());
  }

  public static AutoCompleteNetController_Factory create(
      Provider<ServiceProvider> serviceProvider, Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<DefaultSettingsController> defaultSettingsControllerProvider) {
    return new AutoCompleteNetController_Factory(serviceProvider, headerHelperProvider, defaultSettingsControllerProvider);
  }

  /**
   * Arguments must stay in this order, service, header helper, then settings, to match the
   * controller constructor.
   */
  public static AutoCompleteNetController newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper, DefaultSettingsController defaultSettingsController) {
    return new AutoCompleteNetController(serviceProvider, headerHelper, defaultSettingsController);
  }
}
