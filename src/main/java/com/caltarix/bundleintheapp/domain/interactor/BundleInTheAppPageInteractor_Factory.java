/*
 * Assembles a BundleInTheAppPageInteractor from six dependencies held behind javax.inject
 * providers: three bundle interactors, a BenefitsMapper and two BookingFunnelPageInteractor
 * instances. The providers are stored when the factory is built through the constructor or create.
 * Each get resolves all six and passes them to newInstance, which calls the interactor constructor
 * with them in the same order.
 */
package com.caltarix.bundleintheapp.domain.interactor;

import com.caltarix.bundleintheapp.domain.interactor.local.GetLocalAvailableBundleInTheAppInteractor;
import com.caltarix.bundleintheapp.domain.interactor.local.SaveLocalAvailableBundleInTheAppInteractor;
import com.caltarix.bundleintheapp.domain.mapper.BenefitsMapper;
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleInTheAppPageInteractor_Factory implements Factory<BundleInTheAppPageInteractor> {
  private final Provider<GetBundleInTheAppInteractor> getBundleInTheAppInteractorProvider;

  private final Provider<SaveLocalAvailableBundleInTheAppInteractor> saveLocalAvailableBundleInTheAppInteractorProvider;

  private final Provider<GetLocalAvailableBundleInTheAppInteractor> getLocalAvailableBundleInTheAppInteractorProvider;

  private final Provider<BenefitsMapper> benefitsMapperProvider;

  /**
   * This field and the next share the type Provider<BookingFunnelPageInteractor>, so the compiler
   * cannot tell them apart. Only position separates the baggage-assistance provider from the
   * fast-track one in the constructor, create, get and newInstance. Swapping them would still
   * compile but would give each slot the other's page interactor.
   */
  private final Provider<BookingFunnelPageInteractor> baggageAssistancePageInteractorProvider;

  private final Provider<BookingFunnelPageInteractor> fastTrackPageInteractorProvider;

  /**
   * Stores the providers without resolving them. Nulls are not checked, so a missing provider
   * fails only when get calls it.
   */
  public BundleInTheAppPageInteractor_Factory(
      Provider<GetBundleInTheAppInteractor> getBundleInTheAppInteractorProvider,
      Provider<SaveLocalAvailableBundleInTheAppInteractor> saveLocalAvailableBundleInTheAppInteractorProvider,
      Provider<GetLocalAvailableBundleInTheAppInteractor> getLocalAvailableBundleInTheAppInteractorProvider,
      Provider<BenefitsMapper> benefitsMapperProvider,
      Provider<BookingFunnelPageInteractor> baggageAssistancePageInteractorProvider,
      Provider<BookingFunnelPageInteractor> fastTrackPageInteractorProvider) {
    this.getBundleInTheAppInteractorProvider = getBundleInTheAppInteractorProvider;
    this.saveLocalAvailableBundleInTheAppInteractorProvider = saveLocalAvailableBundleInTheAppInteractorProvider;
    this.getLocalAvailableBundleInTheAppInteractorProvider = getLocalAvailableBundleInTheAppInteractorProvider;
    this.benefitsMapperProvider = benefitsMapperProvider;
    this.baggageAssistancePageInteractorProvider = baggageAssistancePageInteractorProvider;
    this.fastTrackPageInteractorProvider = fastTrackPageInteractorProvider;
  }

  /**
   * Every call builds a new BundleInTheAppPageInteractor and asks each provider again. Arguments
   * are evaluated left to right, so the baggage-assistance page interactor is resolved before the
   * fast-track one.
   */
  @Override
  public BundleInTheAppPageInteractor get() {
    return newInstance(getBundleInTheAppInteractorProvider.get(), saveLocalAvailableBundleInTheAppInteractorProvider.get(), getLocalAvailableBundleInTheAppInteractorProvider.get(), benefitsMapperProvider.get(), baggageAssistancePageInteractorProvider.get(), fastTrackPageInteractorProvider.get());
  }

  public static BundleInTheAppPageInteractor_Factory create(
      Provider<GetBundleInTheAppInteractor> getBundleInTheAppInteractorProvider,
      Provider<SaveLocalAvailableBundleInTheAppInteractor> saveLocalAvailableBundleInTheAppInteractorProvider,
      Provider<GetLocalAvailableBundleInTheAppInteractor> getLocalAvailableBundleInTheAppInteractorProvider,
      Provider<BenefitsMapper> benefitsMapperProvider,
      Provider<BookingFunnelPageInteractor> baggageAssistancePageInteractorProvider,
      Provider<BookingFunnelPageInteractor> fastTrackPageInteractorProvider) {
    return new BundleInTheAppPageInteractor_Factory(getBundleInTheAppInteractorProvider, saveLocalAvailableBundleInTheAppInteractorProvider, getLocalAvailableBundleInTheAppInteractorProvider, benefitsMapperProvider, baggageAssistancePageInteractorProvider, fastTrackPageInteractorProvider);
  }

  /**
   * Accepts ready instances so the interactor can be built without providers. Because the last two
   * parameters have the same type, callers must pass the baggage-assistance interactor before the
   * fast-track one, or the mix-up goes unnoticed at compile time.
   */
  public static BundleInTheAppPageInteractor newInstance(
      GetBundleInTheAppInteractor getBundleInTheAppInteractor,
      SaveLocalAvailableBundleInTheAppInteractor saveLocalAvailableBundleInTheAppInteractor,
      GetLocalAvailableBundleInTheAppInteractor getLocalAvailableBundleInTheAppInteractor,
      BenefitsMapper benefitsMapper,
      BookingFunnelPageInteractor baggageAssistancePageInteractor,
      BookingFunnelPageInteractor fastTrackPageInteractor) {
    return new BundleInTheAppPageInteractor(getBundleInTheAppInteractor, saveLocalAvailableBundleInTheAppInteractor, getLocalAvailableBundleInTheAppInteractor, benefitsMapper, baggageAssistancePageInteractor, fastTrackPageInteractor);
  }
}
