/*
 * Creates BagsInfoPageMapper objects for Dagger from three providers: the hand-luggage
 * carrier-information interactor, the bags info page CMS source and a date helper. The providers
 * are fixed when the factory is built. Each get resolves all three and builds a new mapper through
 * newInstance.
 */
package com.caltarix.flightdetails.bags;

import com.caltarix.domain.ancillaries.handluggage.interactor.HandLuggageGetCarrierSpecificInformationInteractor;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.flightdetails.bags.cms.BagsInfoPageCmsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BagsInfoPageMapper_Factory implements Factory<BagsInfoPageMapper> {
  // Held as a Provider so the interactor is fetched only when get runs. The final field is never
  // replaced after construction.
  private final Provider<HandLuggageGetCarrierSpecificInformationInteractor> handLuggageGetCarrierSpecificInformationInteractorProvider;

  private final Provider<BagsInfoPageCmsSource> cmsSourceProvider;

  private final Provider<DateHelperInterface> dateHelperProvider;

  public BagsInfoPageMapper_Factory(
      Provider<HandLuggageGetCarrierSpecificInformationInteractor> handLuggageGetCarrierSpecificInformationInteractorProvider,
      Provider<BagsInfoPageCmsSource> cmsSourceProvider,
      Provider<DateHelperInterface> dateHelperProvider) {
    this.handLuggageGetCarrierSpecificInformationInteractorProvider = handLuggageGetCarrierSpecificInformationInteractorProvider;
    this.cmsSourceProvider = cmsSourceProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public BagsInfoPageMapper get() {
    // Calls the providers in declaration order (interactor, CMS source, then date helper) to match
    // the mapper constructor's parameters. A new mapper is returned on every call.
    return newInstance(handLuggageGetCarrierSpecificInformationInteractorProvider.get(), cmsSourceProvider.get(), dateHelperProvider.get());
  }

  public static BagsInfoPageMapper_Factory create(
      Provider<HandLuggageGetCarrierSpecificInformationInteractor> handLuggageGetCarrierSpecificInformationInteractorProvider,
      Provider<BagsInfoPageCmsSource> cmsSourceProvider,
      Provider<DateHelperInterface> dateHelperProvider) {
    // Static counterpart of the constructor, with the same three providers in the same order.
    return new BagsInfoPageMapper_Factory(handLuggageGetCarrierSpecificInformationInteractorProvider, cmsSourceProvider, dateHelperProvider);
  }

  public static BagsInfoPageMapper newInstance(
      HandLuggageGetCarrierSpecificInformationInteractor handLuggageGetCarrierSpecificInformationInteractor,
      BagsInfoPageCmsSource cmsSource, DateHelperInterface dateHelper) {
    // Takes values that are already resolved and forwards them unchanged to the mapper
    // constructor, without checking them.
    return new BagsInfoPageMapper(handLuggageGetCarrierSpecificInformationInteractor, cmsSource, dateHelper);
  }
}
