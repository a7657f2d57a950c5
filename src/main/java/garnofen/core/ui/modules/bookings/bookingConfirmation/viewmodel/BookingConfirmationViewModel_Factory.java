/*
 * Builds BookingConfirmationViewModel for Dagger from three providers: the use case, the client id
 * string and the analytics tracker. Each get() asks every provider again and passes the values to
 * newInstance, so whether instances are shared depends on the providers. The static create and
 * newInstance let callers build the factory or the view model directly.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel;

import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingConfirmationViewModel_Factory implements Factory<BookingConfirmationViewModel> {
  private final Provider<BookingConfirmationUseCase> useCaseProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BookingConfirmationViewModel_Factory(Provider<BookingConfirmationUseCase> useCaseProvider, Provider<String> clientIdProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clientIdProvider = clientIdProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public BookingConfirmationViewModel get() {
    // A new view model is built on every call, and each one reads its reservation and booking from
    // the use case again when constructed.
    return newInstance(useCaseProvider.get(), clientIdProvider.get(), analyticsTrackerProvider.get());
  }

  public static BookingConfirmationViewModel_Factory create(Provider<BookingConfirmationUseCase> useCaseProvider, Provider<String> clientIdProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BookingConfirmationViewModel_Factory(useCaseProvider, clientIdProvider, analyticsTrackerProvider);
  }

  public static BookingConfirmationViewModel newInstance(BookingConfirmationUseCase useCase, String clientId, AnalyticsTracker analyticsTracker) {
    return new BookingConfirmationViewModel(useCase, clientId, analyticsTracker);
  }
}
