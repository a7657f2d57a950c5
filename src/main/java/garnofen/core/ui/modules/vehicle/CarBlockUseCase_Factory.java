/*
 * Builds CarBlockUseCase instances for Dagger from providers of session data, settings, a class
 * type category resolver and languages. create wraps the four providers, and get() resolves each
 * one and passes the results to newInstance, which calls the constructor with them in the same
 * order.
 */
package garnofen.core.ui.modules.vehicle;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarBlockUseCase_Factory implements Factory<CarBlockUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  private final Provider<Languages> languagesProvider;

  public CarBlockUseCase_Factory(Provider<SessionData> sessionDataProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider,
      Provider<Languages> languagesProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
    this.languagesProvider = languagesProvider;
  }

  @Override
  public CarBlockUseCase get() {
    // Providers are read in constructor order on every call, so each get() yields a new use case,
    // and a provider that creates objects also supplies fresh dependencies each time.
    return newInstance(sessionDataProvider.get(), ctSettingsProvider.get(), classTypeCategoryResolverProvider.get(), languagesProvider.get());
  }

  public static CarBlockUseCase_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider,
      Provider<Languages> languagesProvider) {
    return new CarBlockUseCase_Factory(sessionDataProvider, ctSettingsProvider, classTypeCategoryResolverProvider, languagesProvider);
  }

  /**
   * Direct construction path that needs no providers, usable when the four dependencies are
   * already in hand.
   */
  public static CarBlockUseCase newInstance(SessionData sessionData, CTSettings ctSettings,
      ClassTypeCategoryResolver classTypeCategoryResolver, Languages languages) {
    return new CarBlockUseCase(sessionData, ctSettings, classTypeCategoryResolver, languages);
  }
}
