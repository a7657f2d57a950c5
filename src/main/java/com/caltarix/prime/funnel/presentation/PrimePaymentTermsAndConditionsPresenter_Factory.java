/*
 * Builds PrimePaymentTermsAndConditionsPresenter objects from five provided dependencies plus a
 * View that the caller hands in at build time. Unlike the other factories here it does not
 * implement Dagger's Factory interface, whose get() takes no arguments, because its own get()
 * needs that View. create stores the providers, get(view) resolves each provider once, and
 * newInstance calls the presenter's constructor with the view first and the five dependencies
 * after it in field order.
 */
package com.caltarix.prime.funnel.presentation;

import com.caltarix.domain.adapter.ExposedGetSelectedSubscriptionOfferInteractor;
import com.caltarix.domain.deeplinks.OpenUrlModel;
import com.caltarix.domain.navigation.Page;
import com.caltarix.prime.ancillary.domain.GetCurrentShoppingCartInteractor;
import com.caltarix.prime.funnel.presentation.model.PrimePaymentTermsAndConditionsUiMapper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PrimePaymentTermsAndConditionsPresenter_Factory {
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<PrimePaymentTermsAndConditionsUiMapper> uiMapperProvider;

  /**
   * The generic argument must stay OpenUrlModel to match the presenter's constructor parameter,
   * since newInstance passes the value straight through.
   */
  private final Provider<Page<OpenUrlModel>> webPageProvider;

  private final Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider;

  private final Provider<ExposedGetSelectedSubscriptionOfferInteractor> getSelectedSubscriptionOfferInteractorProvider;

  public PrimePaymentTermsAndConditionsPresenter_Factory(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<PrimePaymentTermsAndConditionsUiMapper> uiMapperProvider,
      Provider<Page<OpenUrlModel>> webPageProvider,
      Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider,
      Provider<ExposedGetSelectedSubscriptionOfferInteractor> getSelectedSubscriptionOfferInteractorProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.webPageProvider = webPageProvider;
    this.getCurrentShoppingCartInteractorProvider = getCurrentShoppingCartInteractorProvider;
    this.getSelectedSubscriptionOfferInteractorProvider = getSelectedSubscriptionOfferInteractorProvider;
  }

  /**
   * The view is never stored in the factory; each call passes its own, so one factory can build
   * presenters for several views, while the other five dependencies are fetched again from their
   * providers on every call.
   */
  public PrimePaymentTermsAndConditionsPresenter get(PrimePaymentTermsAndConditionsPresenter.View view) {
    return newInstance(view, mainDispatcherProvider.get(), uiMapperProvider.get(), webPageProvider.get(), getCurrentShoppingCartInteractorProvider.get(), getSelectedSubscriptionOfferInteractorProvider.get());
  }

  public static PrimePaymentTermsAndConditionsPresenter_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<PrimePaymentTermsAndConditionsUiMapper> uiMapperProvider,
      Provider<Page<OpenUrlModel>> webPageProvider,
      Provider<GetCurrentShoppingCartInteractor> getCurrentShoppingCartInteractorProvider,
      Provider<ExposedGetSelectedSubscriptionOfferInteractor> getSelectedSubscriptionOfferInteractorProvider) {
    return new PrimePaymentTermsAndConditionsPresenter_Factory(mainDispatcherProvider, uiMapperProvider, webPageProvider, getCurrentShoppingCartInteractorProvider, getSelectedSubscriptionOfferInteractorProvider);
  }

  /**
   * The view comes first both here and in the presenter's constructor, followed by the five
   * dependencies; keep both parameter lists in step if either changes, or the call below stops
   * matching.
   */
  public static PrimePaymentTermsAndConditionsPresenter newInstance(
      PrimePaymentTermsAndConditionsPresenter.View view, CoroutineDispatcher mainDispatcher,
      PrimePaymentTermsAndConditionsUiMapper uiMapper, Page<OpenUrlModel> webPage,
      GetCurrentShoppingCartInteractor getCurrentShoppingCartInteractor,
      ExposedGetSelectedSubscriptionOfferInteractor getSelectedSubscriptionOfferInteractor) {
    return new PrimePaymentTermsAndConditionsPresenter(view, mainDispatcher, uiMapper, webPage, getCurrentShoppingCartInteractor, getSelectedSubscriptionOfferInteractor);
  }
}
