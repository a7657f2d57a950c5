/*
 * Builds ManageBookingViewModel for Dagger from a provider of the landing bookings use case. Each
 * get() reads the provider again and constructs a new view model through newInstance. The static
 * create and newInstance let callers build either one directly.
 */
package garnofen.core.ui.modules.bookings.manageBooking.viewmodel;

import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageBookingViewModel_Factory implements Factory<ManageBookingViewModel> {
  private final Provider<LandingBookingsUseCase> bookingsUseCaseProvider;

  public ManageBookingViewModel_Factory(Provider<LandingBookingsUseCase> bookingsUseCaseProvider) {
    this.bookingsUseCaseProvider = bookingsUseCaseProvider;
  }

  @Override
  public ManageBookingViewModel get() {
    return newInstance(bookingsUseCaseProvider.get());
  }

  public static ManageBookingViewModel_Factory create(Provider<LandingBookingsUseCase> bookingsUseCaseProvider) {
    return new ManageBookingViewModel_Factory(bookingsUseCaseProvider);
  }

  public static ManageBookingViewModel newInstance(LandingBookingsUseCase bookingsUseCase) {
    return new ManageBookingViewModel(bookingsUseCase);
  }
}
