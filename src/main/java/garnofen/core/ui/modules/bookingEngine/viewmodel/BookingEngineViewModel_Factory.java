/*
 * Creates BookingEngineViewModel instances from six injected providers. get() pulls one value from
 * each provider in constructor-parameter order and hands them to newInstance, which calls the view
 * model constructor directly. create() is the static entry point for building the factory itself.
 * Nothing is cached here, so every get() returns a new view model.
 */
package garnofen.core.ui.modules.bookingEngine.viewmodel;

import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingEngineViewModel_Factory implements Factory<BookingEngineViewModel> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<RecentSearchesRepository> recentSearchesRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  /**
   * Both this provider and sdkClientIDProvider supply plain String values, so only argument
   * position tells them apart. Swapping them in create or in the constructor would still compile.
   */
  private final Provider<String> environmentProvider;

  private final Provider<String> sdkClientIDProvider;

  public BookingEngineViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<RecentSearchesRepository> recentSearchesRepositoryProvider,
      Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider,
      Provider<String> environmentProvider, Provider<String> sdkClientIDProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.recentSearchesRepositoryProvider = recentSearchesRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.environmentProvider = environmentProvider;
    this.sdkClientIDProvider = sdkClientIDProvider;
  }

  @Override
  public BookingEngineViewModel get() {
    // Each call queries every provider afresh, so any unscoped provider contributes a new object
    // to each view model.
    return newInstance(bookingRepositoryProvider.get(), recentSearchesRepositoryProvider.get(), sessionDataProvider.get(), languagesProvider.get(), environmentProvider.get(), sdkClientIDProvider.get());
  }

  public static BookingEngineViewModel_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<RecentSearchesRepository> recentSearchesRepositoryProvider,
      Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider,
      Provider<String> environmentProvider, Provider<String> sdkClientIDProvider) {
    return new BookingEngineViewModel_Factory(bookingRepositoryProvider, recentSearchesRepositoryProvider, sessionDataProvider, languagesProvider, environmentProvider, sdkClientIDProvider);
  }

  /**
   * Callers that already hold the six dependencies can use this to build the view model without
   * going through providers.
   */
  public static BookingEngineViewModel newInstance(BookingRepository bookingRepository,
      RecentSearchesRepository recentSearchesRepository, SessionData sessionData,
      Languages languages, String environment, String sdkClientID) {
    return new BookingEngineViewModel(bookingRepository, recentSearchesRepository, sessionData, languages, environment, sdkClientID);
  }
}
