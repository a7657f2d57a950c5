/*
 * Builds TravelPlansRepositoryImpl for Dagger from sixteen providers: session state, bookings,
 * accommodation URL building, network, local, cache, CMS and tracker data sources, model and
 * request mappers, the price-freeze itineraries interactor and the price-freeze import utility.
 * create() wraps the providers in a factory, and the constructor keeps them. Each get() then
 * resolves every provider once and passes the results to newInstance, which calls the repository
 * constructor. The factory holds no state beyond the providers, so whether repeated get() calls
 * share dependencies depends wholly on what each provider returns.
 */
package com.caltarix.travelplans.implementation.data.repository;

import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder;
import com.caltarix.domain.adapter.ExposedGetPriceFreezeItinerariesInteractor;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.travelplans.implementation.data.datasource.cms.TravelPlansCMSSource;
import com.caltarix.travelplans.implementation.data.datasource.local.TravelPlansLocalDataSource;
import com.caltarix.travelplans.implementation.data.datasource.local.cache.TravelPlansCacheManagerDataSource;
import com.caltarix.travelplans.implementation.data.datasource.network.TravelPlansNetworkDataSource;
import com.caltarix.travelplans.implementation.data.datasource.tracker.TravelPlansTrackersSource;
import com.caltarix.travelplans.implementation.data.mapper.EmptyTravelPlansModelMapper;
import com.caltarix.travelplans.implementation.data.mapper.ImportTripTypeFromBookingsMapper;
import com.caltarix.travelplans.implementation.data.mapper.ImportTripTypeFromTravelPlansMapper;
import com.caltarix.travelplans.implementation.data.mapper.PastBookingModelMapper;
import com.caltarix.travelplans.implementation.data.mapper.TravelPlansImportBookingRequestMapper;
import com.caltarix.travelplans.implementation.data.mapper.TravelPlansModelMapper;
import com.caltarix.travelplans.implementation.data.pricefreeze.ImportPriceFreezeUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask it for a repository; it never keeps the
 * repository it builds.
 */
public final class TravelPlansRepositoryImpl_Factory implements Factory<TravelPlansRepositoryImpl> {
  /**
   * Providers are stored unresolved, so creating the factory builds no dependency; the fields
   * follow the repository's constructor parameter order.
   */
  private final Provider<SessionController> sessionControllerProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<AccommodationFunnelUrlBuilder> hotelsUrlBuilderProvider;

  private final Provider<TravelPlansNetworkDataSource> travelPlansNetworkDataSourceProvider;

  private final Provider<TravelPlansLocalDataSource> travelPlansLocalDataSourceProvider;

  private final Provider<TravelPlansCacheManagerDataSource> travelPlansCacheManagerDataSourceProvider;

  private final Provider<TravelPlansCMSSource> travelPlansCMSSourceProvider;

  private final Provider<TravelPlansTrackersSource> travelPlansTrackersSourceProvider;

  private final Provider<TravelPlansModelMapper> travelPlansModelMapperProvider;

  private final Provider<TravelPlansImportBookingRequestMapper> travelPlansImportBookingRequestMapperProvider;

  private final Provider<EmptyTravelPlansModelMapper> emptyTravelPlansModelMapperProvider;

  private final Provider<PastBookingModelMapper> pastBookingModelMapperProvider;

  private final Provider<ExposedGetPriceFreezeItinerariesInteractor> getPriceFreezeItinerariesInteractorProvider;

  private final Provider<ImportTripTypeFromTravelPlansMapper> importTripTypeFromTravelPlansMapperProvider;

  private final Provider<ImportTripTypeFromBookingsMapper> importTripTypeFromBookingsMapperProvider;

  /**
   * Last parameter in every signature here. A dependency added after it must also be appended in
   * the constructor, get(), create() and newInstance(), in the same position.
   */
  private final Provider<ImportPriceFreezeUtility> importPriceFreezeUtilityProvider;

  /**
   * Stores the providers with no null checks; a null provider only fails, with a
   * NullPointerException, when get() calls it.
   */
  public TravelPlansRepositoryImpl_Factory(Provider<SessionController> sessionControllerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AccommodationFunnelUrlBuilder> hotelsUrlBuilderProvider,
      Provider<TravelPlansNetworkDataSource> travelPlansNetworkDataSourceProvider,
      Provider<TravelPlansLocalDataSource> travelPlansLocalDataSourceProvider,
      Provider<TravelPlansCacheManagerDataSource> travelPlansCacheManagerDataSourceProvider,
      Provider<TravelPlansCMSSource> travelPlansCMSSourceProvider,
      Provider<TravelPlansTrackersSource> travelPlansTrackersSourceProvider,
      Provider<TravelPlansModelMapper> travelPlansModelMapperProvider,
      Provider<TravelPlansImportBookingRequestMapper> travelPlansImportBookingRequestMapperProvider,
      Provider<EmptyTravelPlansModelMapper> emptyTravelPlansModelMapperProvider,
      Provider<PastBookingModelMapper> pastBookingModelMapperProvider,
      Provider<ExposedGetPriceFreezeItinerariesInteractor> getPriceFreezeItinerariesInteractorProvider,
      Provider<ImportTripTypeFromTravelPlansMapper> importTripTypeFromTravelPlansMapperProvider,
      Provider<ImportTripTypeFromBookingsMapper> importTripTypeFromBookingsMapperProvider,
      Provider<ImportPriceFreezeUtility> importPriceFreezeUtilityProvider) {
    // Plain assignments only: nothing is resolved here, so building the factory never calls into
    // any dependency.
    this.sessionControllerProvider = sessionControllerProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.hotelsUrlBuilderProvider = hotelsUrlBuilderProvider;
    this.travelPlansNetworkDataSourceProvider = travelPlansNetworkDataSourceProvider;
    this.travelPlansLocalDataSourceProvider = travelPlansLocalDataSourceProvider;
    this.travelPlansCacheManagerDataSourceProvider = travelPlansCacheManagerDataSourceProvider;
    this.travelPlansCMSSourceProvider = travelPlansCMSSourceProvider;
    this.travelPlansTrackersSourceProvider = travelPlansTrackersSourceProvider;
    this.travelPlansModelMapperProvider = travelPlansModelMapperProvider;
    this.travelPlansImportBookingRequestMapperProvider = travelPlansImportBookingRequestMapperProvider;
    this.emptyTravelPlansModelMapperProvider = emptyTravelPlansModelMapperProvider;
    this.pastBookingModelMapperProvider = pastBookingModelMapperProvider;
    this.getPriceFreezeItinerariesInteractorProvider = getPriceFreezeItinerariesInteractorProvider;
    this.importTripTypeFromTravelPlansMapperProvider = importTripTypeFromTravelPlansMapperProvider;
    this.importTripTypeFromBookingsMapperProvider = importTripTypeFromBookingsMapperProvider;
    this.importPriceFreezeUtilityProvider = importPriceFreezeUtilityProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in parameter order. If
   * one throws, the later ones are never called and no repository is built. Each get() asks every
   * provider again, so a provider that returns new objects gives each repository its own
   * instances.
   */
  @Override
  public TravelPlansRepositoryImpl get() {
    return newInstance(sessionControllerProvider.get(), bookingsRepositoryProvider.get(), hotelsUrlBuilderProvider.get(), travelPlansNetworkDataSourceProvider.get(), travelPlansLocalDataSourceProvider.get(), travelPlansCacheManagerDataSourceProvider.get(), travelPlansCMSSourceProvider.get(), travelPlansTrackersSourceProvider.get(), travelPlansModelMapperProvider.get(), travelPlansImportBookingRequestMapperProvider.get(), emptyTravelPlansModelMapperProvider.get(), pastBookingModelMapperProvider.get(), getPriceFreezeItinerariesInteractorProvider.get(), importTripTypeFromTravelPlansMapperProvider.get(), importTripTypeFromBookingsMapperProvider.get(), importPriceFreezeUtilityProvider.get());
  }

  /**
   * Static entry point used instead of the constructor; it only forwards the sixteen providers in
   * the same order.
   */
  public static TravelPlansRepositoryImpl_Factory create(
      Provider<SessionController> sessionControllerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AccommodationFunnelUrlBuilder> hotelsUrlBuilderProvider,
      Provider<TravelPlansNetworkDataSource> travelPlansNetworkDataSourceProvider,
      Provider<TravelPlansLocalDataSource> travelPlansLocalDataSourceProvider,
      Provider<TravelPlansCacheManagerDataSource> travelPlansCacheManagerDataSourceProvider,
      Provider<TravelPlansCMSSource> travelPlansCMSSourceProvider,
      Provider<TravelPlansTrackersSource> travelPlansTrackersSourceProvider,
      Provider<TravelPlansModelMapper> travelPlansModelMapperProvider,
      Provider<TravelPlansImportBookingRequestMapper> travelPlansImportBookingRequestMapperProvider,
      Provider<EmptyTravelPlansModelMapper> emptyTravelPlansModelMapperProvider,
      Provider<PastBookingModelMapper> pastBookingModelMapperProvider,
      Provider<ExposedGetPriceFreezeItinerariesInteractor> getPriceFreezeItinerariesInteractorProvider,
      Provider<ImportTripTypeFromTravelPlansMapper> importTripTypeFromTravelPlansMapperProvider,
      Provider<ImportTripTypeFromBookingsMapper> importTripTypeFromBookingsMapperProvider,
      Provider<ImportPriceFreezeUtility> importPriceFreezeUtilityProvider) {
    // Forwards the arguments positionally with identical order. Every parameter type in this list
    // is distinct, so a misordered argument fails to compile rather than wiring the wrong
    // dependency.
    return new TravelPlansRepositoryImpl_Factory(sessionControllerProvider, bookingsRepositoryProvider, hotelsUrlBuilderProvider, travelPlansNetworkDataSourceProvider, travelPlansLocalDataSourceProvider, travelPlansCacheManagerDataSourceProvider, travelPlansCMSSourceProvider, travelPlansTrackersSourceProvider, travelPlansModelMapperProvider, travelPlansImportBookingRequestMapperProvider, emptyTravelPlansModelMapperProvider, pastBookingModelMapperProvider, getPriceFreezeItinerariesInteractorProvider, importTripTypeFromTravelPlansMapperProvider, importTripTypeFromBookingsMapperProvider, importPriceFreezeUtilityProvider);
  }

  /**
   * Builds the repository from already resolved dependencies, so code that holds the objects can
   * skip the providers. get() also goes through here, which keeps construction in one place.
   */
  public static TravelPlansRepositoryImpl newInstance(SessionController sessionController,
      BookingsRepository bookingsRepository, AccommodationFunnelUrlBuilder hotelsUrlBuilder,
      TravelPlansNetworkDataSource travelPlansNetworkDataSource,
      TravelPlansLocalDataSource travelPlansLocalDataSource,
      TravelPlansCacheManagerDataSource travelPlansCacheManagerDataSource,
      TravelPlansCMSSource travelPlansCMSSource,
      TravelPlansTrackersSource travelPlansTrackersSource,
      TravelPlansModelMapper travelPlansModelMapper,
      TravelPlansImportBookingRequestMapper travelPlansImportBookingRequestMapper,
      EmptyTravelPlansModelMapper emptyTravelPlansModelMapper,
      PastBookingModelMapper pastBookingModelMapper,
      ExposedGetPriceFreezeItinerariesInteractor getPriceFreezeItinerariesInteractor,
      ImportTripTypeFromTravelPlansMapper importTripTypeFromTravelPlansMapper,
      ImportTripTypeFromBookingsMapper importTripTypeFromBookingsMapper,
      ImportPriceFreezeUtility importPriceFreezeUtility) {
    // The arguments must match the TravelPlansRepositoryImpl constructor order. Adding, removing
    // or reordering a dependency means changing the fields, the constructor, get(), create() and
    // this call together.
    return new TravelPlansRepositoryImpl(sessionController, bookingsRepository, hotelsUrlBuilder, travelPlansNetworkDataSource, travelPlansLocalDataSource, travelPlansCacheManagerDataSource, travelPlansCMSSource, travelPlansTrackersSource, travelPlansModelMapper, travelPlansImportBookingRequestMapper, emptyTravelPlansModelMapper, pastBookingModelMapper, getPriceFreezeItinerariesInteractor, importTripTypeFromTravelPlansMapper, importTripTypeFromBookingsMapper, importPriceFreezeUtility);
  }
}
