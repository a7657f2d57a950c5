/*
 * Binds the trip details screen's image loader, two interactors that implement no method of their
 * own, and the personal recommendation card's view-model factory. The view-model factory gets two
 * lambdas that build a new use case, with a new repository under it, each time they are invoked.
 * Both repositories read flight bookings through one adapter over GetStoredBookingInteractor and
 * share the vehicle-rental availability API. The widget repository also takes three CMS sources
 * told apart by a product string, plus the hotel, car and fast-track widget factories.
 */
package com.caltarix.app.android.lib;

import android.widget.ImageView;

import com.caltarix.common.domain.utils.BookingUtils;
import com.caltarix.domain.adapter.ExposedClearCheckInDataInteractor;
import com.caltarix.domain.adapter.ExposedGetFlightBookingInteractor;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.inappreview.CheckDisplayInAppReviewForFlightBookingInteractor;
import com.caltarix.personalrecommendationwidget.data.datasource.cms.PersonalRecommendationWidgetCMSSourceImpl;
import com.caltarix.personalrecommendationwidget.data.repository.PersonalRecommendationScenarioRepositoryImpl_Factory;
import com.caltarix.personalrecommendationwidget.data.repository.PersonalRecommendationWidgetRepositoryImpl_Factory;
import com.caltarix.personalrecommendationwidget.domain.usecase.GetPersonalRecommendationScenarioUseCase;
import com.caltarix.personalrecommendationwidget.domain.usecase.GetPersonalRecommendationWidgetUseCase;
import com.caltarix.personalrecommendationwidget.presentation.widget.PersonalRecommendationViewModelFactory;
import com.caltarix.personalrecommendationwidget.presentation.widget.PersonalRecommendationViewModelFactory_Impl;
import com.caltarix.personalrecommendationwidget.presentation.widget.PersonalRecommendationViewUiModelMapper_Factory;
import com.caltarix.timeline.api.domain.factory.FactoryConstants;
import com.caltarix.timeline.api.domain.factory.widget.CarsWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.FastTrackWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.factory.widget.HotelWidgetFactoryEntity;
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi;
import com.caltarix.timeline.api.presentation.component.pillview.PillViewUiModelMapper;
import com.caltarix.timeline.api.presentation.timeline.TimelineWidgetFactory;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.caltarix.ui.image.glide.GlideImageLoader;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

/**
 * The trip details screen's singleton bindings: the booking images, and the personal
 * recommendation card that the screen shows (its scenario picks the hotel, car or fast-track widget
 * inside it, each from its area's factory).
 */
@Module
public final class TripDetailsRootModule {
  /**
   * Every provider is static, so Dagger never creates this module.
   */
  private TripDetailsRootModule() {
  }

  /**
   * The loader is typed for ImageView targets, so it matches only injection points that ask for
   * CaltarixImageLoader<ImageView>.
   */
  @Provides
  static CaltarixImageLoader<ImageView> imageLoader() {
    // Unscoped, so each injection point gets its own Glide loader.
    return new GlideImageLoader();
  }

  /** The in-app review rule and the check-in data of the screen's dependencies; nothing asks them anything yet. */
  @Provides
  static CheckDisplayInAppReviewForFlightBookingInteractor inAppReviewFlightInteractor() {
    // The empty anonymous body compiles only because the interface declares no abstract method, so
    // every call lands on the interface's own defaults.
    return new CheckDisplayInAppReviewForFlightBookingInteractor() { };
  }

  @Provides
  static ExposedClearCheckInDataInteractor clearCheckInDataInteractor() {
    // As above, every call runs the interface's default methods.
    return new ExposedClearCheckInDataInteractor() { };
  }

  /**
   * The fast-track widget factory comes in without a qualifier, while the hotel and car factories
   * need their FactoryConstants names to be found.
   */
  @Provides
  static PersonalRecommendationViewModelFactory personalRecommendationViewModelFactory(
      GetStoredBookingInteractor storedBookings, ExposedGetPrimeMembershipStatusInteractor primeStatus,
      GetLocalizablesInterface localizables,
      @Named(FactoryConstants.HOTEL_WIDGET_FACTORY) Function1<HotelWidgetFactoryEntity, TimelineWidgetFactory> hotel,
      @Named(FactoryConstants.VEHICLE_RENTAL_PERSONAL_RECOMMENDATION_WIDGET_FACTORY)
      Function1<CarsWidgetFactoryEntity, TimelineWidgetFactory> cars,
      Function1<FastTrackWidgetFactoryEntity, TimelineWidgetFactory> fastTrack,
      @Named(FactoryConstants.VEHICLE_RENTAL_AVAILABILITY_API) TimelineAvailabilityApi vehicleRental,
      Provider<PillViewUiModelMapper> pillMapper) {
    // A method reference adapts the stored-booking interactor to the exposed flight-booking
    // interface. One adapter instance is shared by both repositories built below.
    ExposedGetFlightBookingInteractor flightBookings = storedBookings::invoke;
    // The three CMS sources have one type and differ only by their product string, so their order
    // here decides which source serves cars, hotel and fast track. The pill mapper is passed as a
    // Provider, so the UI-model mapper factory resolves it when it is asked, not now.
    return new PersonalRecommendationViewModelFactory_Impl(
        () -> new GetPersonalRecommendationScenarioUseCase(PersonalRecommendationScenarioRepositoryImpl_Factory
            .newInstance(flightBookings, vehicleRental, new BookingUtils())),
        () -> new GetPersonalRecommendationWidgetUseCase(PersonalRecommendationWidgetRepositoryImpl_Factory.newInstance(
            flightBookings, primeStatus,
            new PersonalRecommendationWidgetCMSSourceImpl(localizables, "cars"),
            new PersonalRecommendationWidgetCMSSourceImpl(localizables, "hotel"),
            new PersonalRecommendationWidgetCMSSourceImpl(localizables, "fast_track"),
            hotel, cars, fastTrack, vehicleRental)),
        PersonalRecommendationViewUiModelMapper_Factory.create(pillMapper));
  }
}
