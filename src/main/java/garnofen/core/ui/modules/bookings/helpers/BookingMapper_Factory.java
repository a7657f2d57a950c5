/*
 * Supplies BookingMapper instances by reading a session, an environment string and a client id
 * string from providers on each get() and passing them to the constructor; create and newInstance
 * are the static entry points the component wiring uses.
 */
package garnofen.core.ui.modules.bookings.helpers;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingMapper_Factory implements Factory<BookingMapper> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<String> environmentProvider;

  /**
   * Takes whichever String provider the caller wires in; DaggerManageBookingComponent passes its
   * client id provider, so the environment and the client id are told apart only by position.
   */
  private final Provider<String> sdkClientIdProvider;

  public BookingMapper_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> environmentProvider, Provider<String> sdkClientIdProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.environmentProvider = environmentProvider;
    this.sdkClientIdProvider = sdkClientIdProvider;
  }

  @Override
  public BookingMapper get() {
    return newInstance(sessionDataProvider.get(), environmentProvider.get(), sdkClientIdProvider.get());
  }

  public static BookingMapper_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<String> environmentProvider, Provider<String> sdkClientIdProvider) {
    return new BookingMapper_Factory(sessionDataProvider, environmentProvider, sdkClientIdProvider);
  }

  public static BookingMapper newInstance(SessionData sessionData, String environment,
      String sdkClientId) {
    return new BookingMapper(sessionData, environment, sdkClientId);
  }
}
