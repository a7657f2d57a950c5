/*
 * Supplies a UserNetControllerInterface by passing four dependencies to
 * DeprecatedDataModule.provideUserNetController: a header helper, a session controller, a
 * ServiceProvider and a LoginAuthHeaderMapper. Each dependency has its own provider field. get()
 * resolves all four and forwards them, in constructor order, to the static
 * provideUserNetController, which calls the module and throws if the result is null. create() and
 * the constructor take the same arguments in the same order.
 */
package com.caltarix.dataodigeo.di.bridge;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.dataodigeo.net.mapper.LoginAuthHeaderMapper;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.login.UserNetControllerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeprecatedDataModule_ProvideUserNetControllerFactory implements Factory<UserNetControllerInterface> {
  private final DeprecatedDataModule module;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  private final Provider<SessionController> sessionControllerProvider;

  /**
   * This field holds a Provider of ServiceProvider. In provideUserNetController, the same name
   * refers to the resolved ServiceProvider.
   */
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<LoginAuthHeaderMapper> loginAuthHeaderMapperProvider;

  public DeprecatedDataModule_ProvideUserNetControllerFactory(DeprecatedDataModule module,
      Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<ServiceProvider> serviceProvider,
      Provider<LoginAuthHeaderMapper> loginAuthHeaderMapperProvider) {
    this.module = module;
    this.headerHelperProvider = headerHelperProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.serviceProvider = serviceProvider;
    this.loginAuthHeaderMapperProvider = loginAuthHeaderMapperProvider;
  }

  @Override
  public UserNetControllerInterface get() {
    // The four providers are resolved left to right on every call, and nothing is cached in this
    // class.
    return provideUserNetController(module, headerHelperProvider.get(), sessionControllerProvider.get(), serviceProvider.get(), loginAuthHeaderMapperProvider.get());
  }

  public static DeprecatedDataModule_ProvideUserNetControllerFactory create(
      DeprecatedDataModule module, Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<ServiceProvider> serviceProvider,
      Provider<LoginAuthHeaderMapper> loginAuthHeaderMapperProvider) {
    return new DeprecatedDataModule_ProvideUserNetControllerFactory(module, headerHelperProvider, sessionControllerProvider, serviceProvider, loginAuthHeaderMapperProvider);
  }

  public static UserNetControllerInterface provideUserNetController(DeprecatedDataModule instance,
      HeaderHelperInterface headerHelper, SessionController sessionController,
      ServiceProvider serviceProvider, LoginAuthHeaderMapper loginAuthHeaderMapper) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException before it
    // can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserNetController(headerHelper, sessionController, serviceProvider, loginAuthHeaderMapper));
  }
}
