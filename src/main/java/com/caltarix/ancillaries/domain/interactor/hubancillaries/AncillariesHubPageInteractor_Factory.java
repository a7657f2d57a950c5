/*
 * Creates AncillariesHubPageInteractor instances from six injected providers, covering A/B
 * testing, an IO coroutine dispatcher, the hub repository, the shopping cart and smart funnel step
 * skipping. get resolves each provider on every call and passes the results to newInstance, the
 * only place in this class that calls the interactor constructor. create only wraps the
 * constructor. Nothing is cached here, so each get builds a new interactor, and any reuse must
 * come from whatever wraps this factory.
 */
package com.caltarix.ancillaries.domain.interactor.hubancillaries;

import com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentShoppingCartInteractor;
import com.caltarix.ancillaries.domain.repository.hubancillaries.HubAncillariesRepository;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.smartfunnel.interactors.GetSmartFunnelDynamicHubSkippedStepsInteractor;
import com.caltarix.domain.smartfunnel.interactors.GetSmartFunnelStepsToSkipInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AncillariesHubPageInteractor_Factory implements Factory<AncillariesHubPageInteractor> {
  private final Provider<ABTestController> abTestControllerProvider;

  /**
   * Typed as a plain CoroutineDispatcher, so the binding supplying this provider decides which
   * dispatcher arrives, not this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<HubAncillariesRepository> hubAncillariesRepositoryProvider;

  private final Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider;

  /**
   * The two smart funnel providers have different types. Passing them in swapped order therefore
   * fails to compile instead of silently miswiring.
   */
  private final Provider<GetSmartFunnelStepsToSkipInteractor> getSmartFunnelStepsToSkipInteractorProvider;

  private final Provider<GetSmartFunnelDynamicHubSkippedStepsInteractor> getSmartFunnelDynamicHubSkippedStepsInteractorProvider;

  public AncillariesHubPageInteractor_Factory(
      Provider<ABTestController> abTestControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<HubAncillariesRepository> hubAncillariesRepositoryProvider,
      Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider,
      Provider<GetSmartFunnelStepsToSkipInteractor> getSmartFunnelStepsToSkipInteractorProvider,
      Provider<GetSmartFunnelDynamicHubSkippedStepsInteractor> getSmartFunnelDynamicHubSkippedStepsInteractorProvider) {
    this.abTestControllerProvider = abTestControllerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.hubAncillariesRepositoryProvider = hubAncillariesRepositoryProvider;
    this.getCurrentShoppingCartInteractorProvider = getCurrentShoppingCartInteractorProvider;
    this.getSmartFunnelStepsToSkipInteractorProvider = getSmartFunnelStepsToSkipInteractorProvider;
    this.getSmartFunnelDynamicHubSkippedStepsInteractorProvider = getSmartFunnelDynamicHubSkippedStepsInteractorProvider;
  }

  @Override
  public AncillariesHubPageInteractor get() {
    // Provider order mirrors the parameter order of the constructor and of newInstance. Adding a
    // dependency means updating the field, constructor, create, get and newInstance together.
    return newInstance(abTestControllerProvider.get(), ioDispatcherProvider.get(), hubAncillariesRepositoryProvider.get(), getCurrentShoppingCartInteractorProvider.get(), getSmartFunnelStepsToSkipInteractorProvider.get(), getSmartFunnelDynamicHubSkippedStepsInteractorProvider.get());
  }

  /**
   * Static wrapper around the constructor. It stores all six providers without resolving any of
   * them.
   */
  public static AncillariesHubPageInteractor_Factory create(
      Provider<ABTestController> abTestControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<HubAncillariesRepository> hubAncillariesRepositoryProvider,
      Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider,
      Provider<GetSmartFunnelStepsToSkipInteractor> getSmartFunnelStepsToSkipInteractorProvider,
      Provider<GetSmartFunnelDynamicHubSkippedStepsInteractor> getSmartFunnelDynamicHubSkippedStepsInteractorProvider) {
    return new AncillariesHubPageInteractor_Factory(abTestControllerProvider, ioDispatcherProvider, hubAncillariesRepositoryProvider, getCurrentShoppingCartInteractorProvider, getSmartFunnelStepsToSkipInteractorProvider, getSmartFunnelDynamicHubSkippedStepsInteractorProvider);
  }

  /**
   * Direct construction from resolved values, for callers that already hold the dependencies. It
   * performs no null checks of its own.
   */
  public static AncillariesHubPageInteractor newInstance(ABTestController abTestController,
      CoroutineDispatcher ioDispatcher, HubAncillariesRepository hubAncillariesRepository,
      GetCurrentShoppingCartInteractor getCurrentShoppingCartInteractor,
      GetSmartFunnelStepsToSkipInteractor getSmartFunnelStepsToSkipInteractor,
      GetSmartFunnelDynamicHubSkippedStepsInteractor getSmartFunnelDynamicHubSkippedStepsInteractor) {
    return new AncillariesHubPageInteractor(abTestController, ioDispatcher, hubAncillariesRepository, getCurrentShoppingCartInteractor, getSmartFunnelStepsToSkipInteractor, getSmartFunnelDynamicHubSkippedStepsInteractor);
  }
}
