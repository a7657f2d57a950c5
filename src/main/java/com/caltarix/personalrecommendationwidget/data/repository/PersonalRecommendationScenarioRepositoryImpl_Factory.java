/*
 * Builds PersonalRecommendationScenarioRepositoryImpl objects from three providers: a flight
 * booking interactor, a timeline availability API and booking utilities. create wraps the
 * providers in a new factory. get takes one value from each provider and passes them to
 * newInstance, which calls the repository constructor directly. The factory keeps no built
 * instance, so each get call yields a new repository.
 */
package com.caltarix.personalrecommendationwidget.data.repository;

import com.caltarix.common.domain.utils.BookingUtils;
import com.caltarix.domain.adapter.ExposedGetFlightBookingInteractor;
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalRecommendationScenarioRepositoryImpl_Factory implements Factory<PersonalRecommendationScenarioRepositoryImpl> {
  /**
   * Kept for the factory's whole life and read on every get call. A null provider fails only
   * there, with a NullPointerException, because the constructor does not check it.
   */
  private final Provider<ExposedGetFlightBookingInteractor> getFlightBookingInteractorProvider;

  private final Provider<TimelineAvailabilityApi> timelineAvailabilityApiProvider;

  private final Provider<BookingUtils> bookingUtilsProvider;

  public PersonalRecommendationScenarioRepositoryImpl_Factory(
      Provider<ExposedGetFlightBookingInteractor> getFlightBookingInteractorProvider,
      Provider<TimelineAvailabilityApi> timelineAvailabilityApiProvider,
      Provider<BookingUtils> bookingUtilsProvider) {
    this.getFlightBookingInteractorProvider = getFlightBookingInteractorProvider;
    this.timelineAvailabilityApiProvider = timelineAvailabilityApiProvider;
    this.bookingUtilsProvider = bookingUtilsProvider;
  }

  @Override
  public PersonalRecommendationScenarioRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order, booking interactor first.
    return newInstance(getFlightBookingInteractorProvider.get(), timelineAvailabilityApiProvider.get(), bookingUtilsProvider.get());
  }

  public static PersonalRecommendationScenarioRepositoryImpl_Factory create(
      Provider<ExposedGetFlightBookingInteractor> getFlightBookingInteractorProvider,
      Provider<TimelineAvailabilityApi> timelineAvailabilityApiProvider,
      Provider<BookingUtils> bookingUtilsProvider) {
    return new PersonalRecommendationScenarioRepositoryImpl_Factory(getFlightBookingInteractorProvider, timelineAvailabilityApiProvider, bookingUtilsProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers.
   */
  public static PersonalRecommendationScenarioRepositoryImpl newInstance(
      ExposedGetFlightBookingInteractor getFlightBookingInteractor,
      TimelineAvailabilityApi timelineAvailabilityApi, BookingUtils bookingUtils) {
    return new PersonalRecommendationScenarioRepositoryImpl(getFlightBookingInteractor, timelineAvailabilityApi, bookingUtils);
  }
}
