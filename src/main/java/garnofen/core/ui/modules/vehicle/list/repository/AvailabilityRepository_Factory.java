/*
 * Supplies AvailabilityRepository instances for Dagger from seven providers, one per constructor
 * argument. Each get() call resolves every provider at that moment and hands the values, in
 * constructor order, to newInstance, so the factory itself keeps no repository between calls.
 * create only wraps the providers. newInstance lets a caller build the repository from values it
 * already holds, without going through any provider.
 */
package garnofen.core.ui.modules.vehicle.list.repository;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.core.data.session.SessionData;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Reporting;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Resolution is lazy: no provider is touched until get() runs, so a binding that cannot be
 * satisfied fails on the first get() rather than at construction.
 */
public final class AvailabilityRepository_Factory implements Factory<AvailabilityRepository> {
  private final Provider<RentalService> rentalServiceProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<OTAVehAvailRateRQ> otaVehAvailRateRQProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  private final Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

  /**
   * A bare String provider; the caller that wires this factory decides which String binding is
   * passed here.
   */
  private final Provider<String> localeLanguageProvider;

  private final Provider<Reporting> reportingProvider;

  public AvailabilityRepository_Factory(Provider<RentalService> rentalServiceProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<OTAVehAvailRateRQ> otaVehAvailRateRQProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider,
      Provider<String> localeLanguageProvider, Provider<Reporting> reportingProvider) {
    this.rentalServiceProvider = rentalServiceProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.otaVehAvailRateRQProvider = otaVehAvailRateRQProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loyaltyRequestBuilderProvider = loyaltyRequestBuilderProvider;
    this.localeLanguageProvider = localeLanguageProvider;
    this.reportingProvider = reportingProvider;
  }

  @Override
  public AvailabilityRepository get() {
    // Java evaluates arguments left to right, so the providers are invoked in exactly this order
    // on every call, once each.
    return newInstance(rentalServiceProvider.get(), sessionDataProvider.get(), otaVehAvailRateRQProvider.get(), dispatchersProvider.get(), loyaltyRequestBuilderProvider.get(), localeLanguageProvider.get(), reportingProvider.get());
  }

  public static AvailabilityRepository_Factory create(Provider<RentalService> rentalServiceProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<OTAVehAvailRateRQ> otaVehAvailRateRQProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider,
      Provider<String> localeLanguageProvider, Provider<Reporting> reportingProvider) {
    // Stores the providers unchanged and resolves none of them.
    return new AvailabilityRepository_Factory(rentalServiceProvider, sessionDataProvider, otaVehAvailRateRQProvider, dispatchersProvider, loyaltyRequestBuilderProvider, localeLanguageProvider, reportingProvider);
  }

  public static AvailabilityRepository newInstance(RentalService rentalService,
      SessionData sessionData, OTAVehAvailRateRQ otaVehAvailRateRQ,
      CoroutinesDispatcherProvider dispatchers, LoyaltyRequestBuilder loyaltyRequestBuilder,
      String localeLanguage, Reporting reporting) {
    // The parameter order must match the AvailabilityRepository constructor, since values are
    // passed by position and several share no type check beyond their declared types.
    return new AvailabilityRepository(rentalService, sessionData, otaVehAvailRateRQ, dispatchers, loyaltyRequestBuilder, localeLanguage, reporting);
  }
}
