/*
 * Builds WebCookiesInteractor objects for Dagger from five providers: session controller, token
 * controller, visit repository, configuration and cookie store. The factory only keeps the
 * providers. get() resolves all five in field order and passes them to newInstance, which calls
 * the constructor with them in that same order. No result is cached, so each get() yields a new
 * interactor.
 */
package com.caltarix.domain.common;

import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.net.helper.CookieStoreInterface;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.login.TokenControllerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebCookiesInteractor_Factory implements Factory<WebCookiesInteractor> {
  private final Provider<SessionController> sessionControllerProvider;

  private final Provider<TokenControllerInterface> tokenControllerProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<CookieStoreInterface> cookieStoreInterfaceProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public WebCookiesInteractor_Factory(Provider<SessionController> sessionControllerProvider,
      Provider<TokenControllerInterface> tokenControllerProvider,
      Provider<VisitRepository> visitRepositoryProvider, Provider<Configuration> configurationProvider,
      Provider<CookieStoreInterface> cookieStoreInterfaceProvider) {
    this.sessionControllerProvider = sessionControllerProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.configurationProvider = configurationProvider;
    this.cookieStoreInterfaceProvider = cookieStoreInterfaceProvider;
  }

  @Override
  public WebCookiesInteractor get() {
    // Java evaluates these calls left to right, so if one provider throws, the providers after it
    // are not called and no interactor is built. Arguments match newInstance's parameters by
    // position only, so reordering either side means changing both.
    return newInstance(sessionControllerProvider.get(), tokenControllerProvider.get(), visitRepositoryProvider.get(), configurationProvider.get(), cookieStoreInterfaceProvider.get());
  }

  public static WebCookiesInteractor_Factory create(
      Provider<SessionController> sessionControllerProvider,
      Provider<TokenControllerInterface> tokenControllerProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<Configuration> configurationProvider,
      Provider<CookieStoreInterface> cookieStoreInterfaceProvider) {
    return new WebCookiesInteractor_Factory(sessionControllerProvider, tokenControllerProvider, visitRepositoryProvider, configurationProvider, cookieStoreInterfaceProvider);
  }

  public static WebCookiesInteractor newInstance(SessionController sessionController,
      TokenControllerInterface tokenController, VisitRepository visitRepository,
      Configuration configuration, CookieStoreInterface cookieStoreInterface) {
    // Usable without providers when the five objects already exist; the arguments go to the
    // constructor unchanged and unchecked.
    return new WebCookiesInteractor(sessionController, tokenController, visitRepository, configuration, cookieStoreInterface);
  }
}
