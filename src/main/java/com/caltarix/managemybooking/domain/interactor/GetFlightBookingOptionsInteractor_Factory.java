/*
 * Assembles a GetFlightBookingOptionsInteractor from six collaborators: stored booking lookup,
 * booking messages, Prime membership status, confirmation email state, the cancellation options
 * URL and a FlightTracker. The factory holds one Provider per collaborator. get() resolves all six
 * and passes them to newInstance, the one place the interactor constructor is called. The
 * constructor and create() take the providers in the same order in which newInstance takes the
 * resolved values.
 */
package com.caltarix.managemybooking.domain.interactor;

import com.caltarix.bookingdetails.api.interactor.GetCancellationOptionsUrlInteractor;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.incidents.BookingMessagesFacade;
import com.caltarix.managemybooking.domain.tracking.FlightTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFlightBookingOptionsInteractor_Factory implements Factory<GetFlightBookingOptionsInteractor> {
  private final Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider;

  private final Provider<BookingMessagesFacade> bookingMessagesFacadeProvider;

  private final Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider;

  private final Provider<IsConfirmationEmailRequestedInteractor> isConfirmationEmailRequestedInteractorProvider;

  private final Provider<GetCancellationOptionsUrlInteractor> getCancellationOptionsUrlInteractorProvider;

  /**
   * The provider is typed by the FlightTracker interface rather than FlightTrackerImpl, so
   * whichever binding the graph maps to that interface is what the interactor receives.
   */
  private final Provider<FlightTracker> trackerProvider;

  public GetFlightBookingOptionsInteractor_Factory(
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<BookingMessagesFacade> bookingMessagesFacadeProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider,
      Provider<IsConfirmationEmailRequestedInteractor> isConfirmationEmailRequestedInteractorProvider,
      Provider<GetCancellationOptionsUrlInteractor> getCancellationOptionsUrlInteractorProvider,
      Provider<FlightTracker> trackerProvider) {
    // Only the providers are stored, and nothing is resolved until get(), so building the factory
    // does not construct any collaborator.
    this.getStoredBookingInteractorProvider = getStoredBookingInteractorProvider;
    this.bookingMessagesFacadeProvider = bookingMessagesFacadeProvider;
    this.getPrimeMembershipStatusInteractorProvider = getPrimeMembershipStatusInteractorProvider;
    this.isConfirmationEmailRequestedInteractorProvider = isConfirmationEmailRequestedInteractorProvider;
    this.getCancellationOptionsUrlInteractorProvider = getCancellationOptionsUrlInteractorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public GetFlightBookingOptionsInteractor get() {
    // All six providers are resolved in argument order on every call, so a new interactor is built
    // each time. If any provider throws, no interactor is built and the exception propagates to
    // the caller.
    return newInstance(getStoredBookingInteractorProvider.get(), bookingMessagesFacadeProvider.get(), getPrimeMembershipStatusInteractorProvider.get(), isConfirmationEmailRequestedInteractorProvider.get(), getCancellationOptionsUrlInteractorProvider.get(), trackerProvider.get());
  }

  public static GetFlightBookingOptionsInteractor_Factory create(
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<BookingMessagesFacade> bookingMessagesFacadeProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider,
      Provider<IsConfirmationEmailRequestedInteractor> isConfirmationEmailRequestedInteractorProvider,
      Provider<GetCancellationOptionsUrlInteractor> getCancellationOptionsUrlInteractorProvider,
      Provider<FlightTracker> trackerProvider) {
    // The argument order must match the constructor above. Each provider has a distinct type, so a
    // swapped argument fails to compile rather than wiring the wrong dependency.
    return new GetFlightBookingOptionsInteractor_Factory(getStoredBookingInteractorProvider, bookingMessagesFacadeProvider, getPrimeMembershipStatusInteractorProvider, isConfirmationEmailRequestedInteractorProvider, getCancellationOptionsUrlInteractorProvider, trackerProvider);
  }

  public static GetFlightBookingOptionsInteractor newInstance(
      GetStoredBookingInteractor getStoredBookingInteractor,
      BookingMessagesFacade bookingMessagesFacade,
      ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor,
      IsConfirmationEmailRequestedInteractor isConfirmationEmailRequestedInteractor,
      GetCancellationOptionsUrlInteractor getCancellationOptionsUrlInteractor,
      FlightTracker tracker) {
    // Adding or removing a collaborator means changing the fields, the constructor, create(),
    // get() and this method together, keeping the same order in each.
    return new GetFlightBookingOptionsInteractor(getStoredBookingInteractor, bookingMessagesFacade, getPrimeMembershipStatusInteractor, isConfirmationEmailRequestedInteractor, getCancellationOptionsUrlInteractor, tracker);
  }
}
