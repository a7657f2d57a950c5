/*
 * Wires the country-search screen from a CountrySearchModule and an AppComponent: two adapters
 * expose SessionData and Languages from AppComponent, and the module's interactor factory consumes
 * them. The presenter factory then consumes the interactor provider. Interactor and presenter
 * providers are both wrapped in DoubleCheck, so one component instance hands the same presenter to
 * every fragment it injects. Builder must receive both inputs before build.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment;
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment_MembersInjector;
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor;
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;
import garnofen.core.utils.Languages;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCountrySearchComponent implements CountrySearchComponent {
  private final DaggerCountrySearchComponent countrySearchComponent = this;

  private Provider<SessionData> sessionDataProvider;

  private Provider<Languages> languagesProvider;

  private Provider<CountrySearchInteractor> provideInteractorProvider;

  private Provider<CountrySearchPresenter> providePresenterProvider;

  /**
   * Neither parameter is stored; after initialize the component reaches AppComponent and the
   * module only through the providers created there.
   */
  private DaggerCountrySearchComponent(CountrySearchModule countrySearchModuleParam,
      AppComponent appComponentParam) {

    initialize(countrySearchModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the two adapters must exist before the interactor factory is created with them,
   * and the interactor provider must exist before the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CountrySearchModule countrySearchModuleParam,
      final AppComponent appComponentParam) {
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    this.provideInteractorProvider = DoubleCheck.provider((Provider) CountrySearchModule_ProvideInteractorFactory.create(countrySearchModuleParam, sessionDataProvider, languagesProvider));
    this.providePresenterProvider = DoubleCheck.provider((Provider) CountrySearchModule_ProvidePresenterFactory.create(countrySearchModuleParam, provideInteractorProvider));
  }

  @Override
  public void inject(CountrySearchFragment fragment) {
    injectCountrySearchFragment(fragment);
  }

  /**
   * The first call creates the interactor and presenter through the module; later calls, even for
   * another fragment, reuse that same presenter.
   */
  private CountrySearchFragment injectCountrySearchFragment(CountrySearchFragment instance) {
    CountrySearchFragment_MembersInjector.injectCountrySearchPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CountrySearchModule countrySearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder countrySearchModule(CountrySearchModule countrySearchModule) {
      this.countrySearchModule = Preconditions.checkNotNull(countrySearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each missing input makes checkBuilderRequirement throw IllegalStateException, with the
     * module checked before AppComponent.
     */
    public CountrySearchComponent build() {
      Preconditions.checkBuilderRequirement(countrySearchModule, CountrySearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCountrySearchComponent(countrySearchModule, appComponent);
    }
  }

  /**
   * Queries AppComponent on every get and throws NullPointerException when it returns null.
   * Because the interactor above it is wrapped in DoubleCheck, this component calls it only when
   * the interactor is first built.
   */
  public static final class garnofen_core_di_AppComponent_languages implements Provider<Languages> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Languages get() {
      return Preconditions.checkNotNullFromComponent(appComponent.languages());
    }
  }

  public static final class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }
}
