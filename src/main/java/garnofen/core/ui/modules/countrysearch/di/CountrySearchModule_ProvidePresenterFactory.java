/*
 * Dagger factory that yields a CountrySearchPresenter by calling
 * CountrySearchModule.providePresenter with an interactor from its provider. get() fetches a fresh
 * interactor on each call and passes it through the static providePresenter, which rejects a null
 * result from the module method.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor;
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySearchModule_ProvidePresenterFactory implements Factory<CountrySearchPresenter> {
  private final CountrySearchModule module;

  private final Provider<CountrySearchInteractor> interactorProvider;

  public CountrySearchModule_ProvidePresenterFactory(CountrySearchModule module, Provider<CountrySearchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CountrySearchPresenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static CountrySearchModule_ProvidePresenterFactory create(CountrySearchModule module, Provider<CountrySearchInteractor> interactorProvider) {
    return new CountrySearchModule_ProvidePresenterFactory(module, interactorProvider);
  }

  public static CountrySearchPresenter providePresenter(CountrySearchModule instance, CountrySearchInteractor interactor) {
    // checkNotNullFromProvides throws if the module returned null, so a null presenter never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}
