/*
 * Supplies LandingSalesUseCase from four providers: session data, languages, client id and locale
 * language. DaggerLandingComponent creates it with AppComponent adapters for all four and hands it
 * to LandingViewModel's factory. Each get() resolves the providers afresh and constructs a new use
 * case, and newInstance allows the same construction from plain values.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.data.session.SessionData;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingSalesUseCase_Factory implements Factory<LandingSalesUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> localeLanguageProvider;

  public LandingSalesUseCase_Factory(Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider, Provider<String> clientIdProvider, Provider<String> localeLanguageProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.clientIdProvider = clientIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public LandingSalesUseCase get() {
    // The argument order must match the constructor. Client id and locale language are both
    // Strings, so exchanging them would compile and pass each value into the other's place.
    return newInstance(sessionDataProvider.get(), languagesProvider.get(), clientIdProvider.get(), localeLanguageProvider.get());
  }

  public static LandingSalesUseCase_Factory create(Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider, Provider<String> clientIdProvider, Provider<String> localeLanguageProvider) {
    return new LandingSalesUseCase_Factory(sessionDataProvider, languagesProvider, clientIdProvider, localeLanguageProvider);
  }

  /**
   * No null checks happen here; the values go straight into the constructor as given.
   */
  public static LandingSalesUseCase newInstance(SessionData sessionData, Languages languages, String clientId, String localeLanguage) {
    return new LandingSalesUseCase(sessionData, languages, clientId, localeLanguage);
  }
}
