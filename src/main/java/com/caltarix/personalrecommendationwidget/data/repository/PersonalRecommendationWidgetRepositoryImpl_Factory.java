/*
 * Builds PersonalRecommendationWidgetRepositoryImpl objects from nine providers. These are the
 * flight booking and membership status interactors, three CMS sources, three functions that turn
 * hotel, cars and fast-track widget factory entities into a TimelineWidgetFactory, and an
 * availability API. create stores the providers in a new factory. get reads one value from each,
 * in constructor order, and hands them to newInstance, which calls the repository constructor.
 * Nothing is cached here, so each get call makes a new repository. Whether the dependencies
 * themselves are shared depends on the providers.
 */
package com.caltarix.personalrecommendationwidget.data.repository;

import com.caltarix.domain.adapter.ExposedGetFlightBookingInteractor;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.personalrecommendationwidget.data.datasource.cms.PersonalRecommendationWidgetCMSSource;
import com.caltarix.timeline.api.domain.factory.widget.CarsWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.FastTrackWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.HotelWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class PersonalRecommendationWidgetRepositoryImpl_Factory implements Factory<PersonalRecommendationWidgetRepositoryImpl> {
  private final Provider<ExposedGetFlightBookingInteractor> getFlightBookingInteractorProvider;

  private final Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider;

  /**
   * The three CMS source providers share one type, so only their position tells them apart.
   * Swapping two of them in a call to the constructor, create or newInstance still compiles, but
   * it feeds, for example, the hotel source where the cars source is expected.
   */
  private final Provider<PersonalRecommendationWidgetCMSSource> carsPersonalRecommendationWidgetCMSSourceProvider;

  private final Provider<PersonalRecommendationWidgetCMSSource> hotelPersonalRecommendationWidgetCMSSourceProvider;

  private final Provider<PersonalRecommendationWidgetCMSSource> fastTrackPersonalRecommendationWidgetCMSSourceProvider;

  /**
   * Each widget factory function is a Kotlin Function1 typed by its own entity class. Unlike the
   * CMS sources, a mix-up between the hotel, cars and fast-track functions is caught at compile
   * time.
   */
  private final Provider<Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory>> createHotelWidgetFactoryProvider;

  private final Provider<Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory>> createCarsWidgetFactoryProvider;

  private final Provider<Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory>> createFastTrackWidgetFactoryProvider;

  /**
   * This is the only provider that supplies an availability API to this repository; its type is
   * the general TimelineAvailabilityApi.
   */
  private final Provider<TimelineAvailabilityApi> vehicleRentalAvailabilityApiProvider;

  public PersonalRecommendationWidgetRepositoryImpl_Factory(
      Provider<ExposedGetFlightBookingInteractor> getFlightBookingInteractorProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider,
      Provider<PersonalRecommendationWidgetCMSSource> carsPersonalRecommendationWidgetCMSSourceProvider,
      Provider<PersonalRecommendationWidgetCMSSource> hotelPersonalRecommendationWidgetCMSSourceProvider,
      Provider<PersonalRecommendationWidgetCMSSource> fastTrackPersonalRecommendationWidgetCMSSourceProvider,
      Provider<Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory>> createHotelWidgetFactoryProvider,
      Provider<Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory>> createCarsWidgetFactoryProvider,
      Provider<Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory>> createFastTrackWidgetFactoryProvider,
      Provider<TimelineAvailabilityApi> vehicleRentalAvailabilityApiProvider) {
    // Each field is assigned once here and never reassigned, so the providers chosen at
    // construction stay in use for every later get call.
    this.getFlightBookingInteractorProvider = getFlightBookingInteractorProvider;
    this.getPrimeMembershipStatusInteractorProvider = getPrimeMembershipStatusInteractorProvider;
    this.carsPersonalRecommendationWidgetCMSSourceProvider = carsPersonalRecommendationWidgetCMSSourceProvider;
    this.hotelPersonalRecommendationWidgetCMSSourceProvider = hotelPersonalRecommendationWidgetCMSSourceProvider;
    this.fastTrackPersonalRecommendationWidgetCMSSourceProvider = fastTrackPersonalRecommendationWidgetCMSSourceProvider;
    this.createHotelWidgetFactoryProvider = createHotelWidgetFactoryProvider;
    this.createCarsWidgetFactoryProvider = createCarsWidgetFactoryProvider;
    this.createFastTrackWidgetFactoryProvider = createFastTrackWidgetFactoryProvider;
    this.vehicleRentalAvailabilityApiProvider = vehicleRentalAvailabilityApiProvider;
  }

  @Override
  public PersonalRecommendationWidgetRepositoryImpl get() {
    // Calls every provider's get exactly once per invocation, left to right from the flight
    // booking interactor to the availability API. If a provider throws, construction stops before
    // the later providers are read.
    return newInstance(getFlightBookingInteractorProvider.get(), getPrimeMembershipStatusInteractorProvider.get(), carsPersonalRecommendationWidgetCMSSourceProvider.get(), hotelPersonalRecommendationWidgetCMSSourceProvider.get(), fastTrackPersonalRecommendationWidgetCMSSourceProvider.get(), createHotelWidgetFactoryProvider.get(), createCarsWidgetFactoryProvider.get(), createFastTrackWidgetFactoryProvider.get(), vehicleRentalAvailabilityApiProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The argument order must match the
   * constructor's, which matters most for the three same-typed CMS sources.
   */
  public static PersonalRecommendationWidgetRepositoryImpl_Factory create(
      Provider<ExposedGetFlightBookingInteractor> getFlightBookingInteractorProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider,
      Provider<PersonalRecommendationWidgetCMSSource> carsPersonalRecommendationWidgetCMSSourceProvider,
      Provider<PersonalRecommendationWidgetCMSSource> hotelPersonalRecommendationWidgetCMSSourceProvider,
      Provider<PersonalRecommendationWidgetCMSSource> fastTrackPersonalRecommendationWidgetCMSSourceProvider,
      Provider<Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory>> createHotelWidgetFactoryProvider,
      Provider<Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory>> createCarsWidgetFactoryProvider,
      Provider<Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory>> createFastTrackWidgetFactoryProvider,
      Provider<TimelineAvailabilityApi> vehicleRentalAvailabilityApiProvider) {
    return new PersonalRecommendationWidgetRepositoryImpl_Factory(getFlightBookingInteractorProvider, getPrimeMembershipStatusInteractorProvider, carsPersonalRecommendationWidgetCMSSourceProvider, hotelPersonalRecommendationWidgetCMSSourceProvider, fastTrackPersonalRecommendationWidgetCMSSourceProvider, createHotelWidgetFactoryProvider, createCarsWidgetFactoryProvider, createFastTrackWidgetFactoryProvider, vehicleRentalAvailabilityApiProvider);
  }

  /**
   * Builds the repository directly from ready dependencies, skipping providers. get uses it, and
   * callers that already hold all nine values can too.
   */
  public static PersonalRecommendationWidgetRepositoryImpl newInstance(
      ExposedGetFlightBookingInteractor getFlightBookingInteractor,
      ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor,
      PersonalRecommendationWidgetCMSSource carsPersonalRecommendationWidgetCMSSource,
      PersonalRecommendationWidgetCMSSource hotelPersonalRecommendationWidgetCMSSource,
      PersonalRecommendationWidgetCMSSource fastTrackPersonalRecommendationWidgetCMSSource,
      Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory> createHotelWidgetFactory,
      Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory> createCarsWidgetFactory,
      Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory> createFastTrackWidgetFactory,
      TimelineAvailabilityApi vehicleRentalAvailabilityApi) {
    // Arguments pass through unchanged and in the same order, so the repository constructor's
    // parameter order fixes each value's role.
    return new PersonalRecommendationWidgetRepositoryImpl(getFlightBookingInteractor, getPrimeMembershipStatusInteractor, carsPersonalRecommendationWidgetCMSSource, hotelPersonalRecommendationWidgetCMSSource, fastTrackPersonalRecommendationWidgetCMSSource, createHotelWidgetFactory, createCarsWidgetFactory, createFastTrackWidgetFactory, vehicleRentalAvailabilityApi);
  }
}
