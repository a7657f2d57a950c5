/*
 * Adapts BookingConfirmationModule.provideInteractor to a Dagger Factory that yields a
 * BookingConfirmationUseCase. get() fetches SessionData and delegates to the static
 * provideInteractor, which calls the module method and throws NullPointerException if that method
 * returns null. DaggerBookingConfirmationComponent wraps this factory in DoubleCheck, so there the
 * module method runs at most once per component.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingConfirmationModule_ProvideInteractorFactory implements Factory<BookingConfirmationUseCase> {
  private final BookingConfirmationModule module;

  private final Provider<SessionData> sessionDataProvider;

  public BookingConfirmationModule_ProvideInteractorFactory(BookingConfirmationModule module,
      Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public BookingConfirmationUseCase get() {
    // SessionData is read when get() is called, not when the factory is built.
    return provideInteractor(module, sessionDataProvider.get());
  }

  public static BookingConfirmationModule_ProvideInteractorFactory create(
      BookingConfirmationModule module, Provider<SessionData> sessionDataProvider) {
    return new BookingConfirmationModule_ProvideInteractorFactory(module, sessionDataProvider);
  }

  public static BookingConfirmationUseCase provideInteractor(BookingConfirmationModule instance,
      SessionData sessionData) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(sessionData));
  }
}
