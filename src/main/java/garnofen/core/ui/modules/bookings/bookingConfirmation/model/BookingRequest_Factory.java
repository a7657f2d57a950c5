/*
 * Builds BookingRequest objects for dependency injection: get() draws one value from each of five
 * providers and passes them straight to the constructor, while the static newInstance builds one
 * from values the caller already holds. Three of the providers share the type String, so the
 * compiler cannot catch target, orderId and localeLanguage landing in the wrong slots; the
 * argument order here must match the BookingRequest constructor exactly.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.model;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRequest_Factory implements Factory<BookingRequest> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<String> targetProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<String> localeLanguageProvider;

  public BookingRequest_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> targetProvider, Provider<String> orderIdProvider,
      Provider<Engine> engineProvider, Provider<String> localeLanguageProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.targetProvider = targetProvider;
    this.orderIdProvider = orderIdProvider;
    this.engineProvider = engineProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public BookingRequest get() {
    // Nothing is cached: each call reads all five providers afresh, in constructor argument order,
    // and returns a new BookingRequest.
    return newInstance(sessionDataProvider.get(), targetProvider.get(), orderIdProvider.get(), engineProvider.get(), localeLanguageProvider.get());
  }

  public static BookingRequest_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<String> targetProvider, Provider<String> orderIdProvider,
      Provider<Engine> engineProvider, Provider<String> localeLanguageProvider) {
    return new BookingRequest_Factory(sessionDataProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
  }

  public static BookingRequest newInstance(SessionData sessionData, String target, String orderId,
      Engine engine, String localeLanguage) {
    return new BookingRequest(sessionData, target, orderId, engine, localeLanguage);
  }
}
