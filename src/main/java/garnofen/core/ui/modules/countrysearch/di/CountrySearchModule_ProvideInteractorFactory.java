/*
 * Builds a CountrySearchInteractor by handing SessionData and Languages from two providers to
 * CountrySearchModule.provideInteractor. The country-search component wraps this factory in
 * DoubleCheck, so within one component the module method runs at most once. Used alone, each get
 * call runs it again.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySearchModule_ProvideInteractorFactory implements Factory<CountrySearchInteractor> {
  private final CountrySearchModule module;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  public CountrySearchModule_ProvideInteractorFactory(CountrySearchModule module,
      Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
  }

  /**
   * Both providers are resolved, session data then languages, before the module method is called.
   */
  @Override
  public CountrySearchInteractor get() {
    return provideInteractor(module, sessionDataProvider.get(), languagesProvider.get());
  }

  public static CountrySearchModule_ProvideInteractorFactory create(CountrySearchModule module,
      Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider) {
    return new CountrySearchModule_ProvideInteractorFactory(module, sessionDataProvider, languagesProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module returns null.
   */
  public static CountrySearchInteractor provideInteractor(CountrySearchModule instance,
      SessionData sessionData, Languages languages) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(sessionData, languages));
  }
}
