/*
 * Assembles GetPaypalEligibilityInfoInteractorImp from five collaborators: an A/B test controller,
 * the exposed Prime membership status interactor, the session controller, a Store<Boolean> flag
 * for an added PayPal subscription, and the PayPal eligibility repository. The providers are
 * captured once, in create() or the constructor, and resolved only when get() runs, so each
 * interactor receives whatever instances the providers hand out at that moment. The flag store has
 * the same binding type that the WidgetsPrimeModule factory supplies and that the web view view
 * model receives, so all three depend on one Store<Boolean> binding.
 */
package com.caltarix.implementation.widgets.paypalstandalone.domain;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.implementation.widgets.paypalstandalone.domain.repository.PaypalEligibilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaypalEligibilityInfoInteractorImp_Factory implements Factory<GetPaypalEligibilityInfoInteractorImp> {
  private final Provider<ABTestController> abTestControllerProvider;

  private final Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider;

  private final Provider<SessionController> sessionControllerProvider;

  private final Provider<Store<Boolean>> wasPaypalSubscriptionAddedProvider;

  private final Provider<PaypalEligibilityRepository> paypalEligibilityRepositoryProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public GetPaypalEligibilityInfoInteractorImp_Factory(
      Provider<ABTestController> abTestControllerProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<Store<Boolean>> wasPaypalSubscriptionAddedProvider,
      Provider<PaypalEligibilityRepository> paypalEligibilityRepositoryProvider) {
    this.abTestControllerProvider = abTestControllerProvider;
    this.getPrimeMembershipStatusInteractorProvider = getPrimeMembershipStatusInteractorProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.wasPaypalSubscriptionAddedProvider = wasPaypalSubscriptionAddedProvider;
    this.paypalEligibilityRepositoryProvider = paypalEligibilityRepositoryProvider;
  }

  @Override
  public GetPaypalEligibilityInfoInteractorImp get() {
    // Each provider is resolved in the order of the interactor constructor's parameters. Every
    // parameter has a distinct type, so a mismatch in order fails at compile time rather than at
    // run time.
    return newInstance(abTestControllerProvider.get(), getPrimeMembershipStatusInteractorProvider.get(), sessionControllerProvider.get(), wasPaypalSubscriptionAddedProvider.get(), paypalEligibilityRepositoryProvider.get());
  }

  public static GetPaypalEligibilityInfoInteractorImp_Factory create(
      Provider<ABTestController> abTestControllerProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<Store<Boolean>> wasPaypalSubscriptionAddedProvider,
      Provider<PaypalEligibilityRepository> paypalEligibilityRepositoryProvider) {
    return new GetPaypalEligibilityInfoInteractorImp_Factory(abTestControllerProvider, getPrimeMembershipStatusInteractorProvider, sessionControllerProvider, wasPaypalSubscriptionAddedProvider, paypalEligibilityRepositoryProvider);
  }

  /**
   * Takes objects that are already resolved, so the interactor can be built without providers, for
   * example with stubs passed directly.
   */
  public static GetPaypalEligibilityInfoInteractorImp newInstance(
      ABTestController abTestController,
      ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor,
      SessionController sessionController, Store<Boolean> wasPaypalSubscriptionAdded,
      PaypalEligibilityRepository paypalEligibilityRepository) {
    return new GetPaypalEligibilityInfoInteractorImp(abTestController, getPrimeMembershipStatusInteractor, sessionController, wasPaypalSubscriptionAdded, paypalEligibilityRepository);
  }
}
