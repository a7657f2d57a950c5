/*
 * Wires the basket summary screen. The builder takes AppComponent and, unless given, new
 * PriceCalculatorStrategyModule and SettingsModule instances. initialize chains the session from
 * AppComponent into the interactor and settings factories, and both into the view-model factory.
 * inject then hands BasketSummaryFragment a DaggerViewModelFactory over a one-entry map. The
 * session bridge and the interactor and view-model factories keep no value, so each get() on them
 * fetches or builds again.
 */
package garnofen.core.ui.modules.basketSummary.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment;
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment_MembersInjector;
import garnofen.core.ui.modules.basketSummary.model.BasketSummaryViewModel;
import garnofen.core.ui.modules.basketSummary.model.BasketSummaryViewModel_Factory;
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor;
import garnofen.core.ui.modules.settings.di.SettingsModule;
import garnofen.core.ui.modules.settings.di.SettingsModule_ProvideUseCaseFactory;
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The basket summary's component, in the shape Dagger generates for BasketSummaryComponent: a
 * dependent component of AppComponent whose view-model map holds BasketSummaryViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBasketSummaryComponent implements BasketSummaryComponent {
  // Shared by the interactor and settings factories, so both see whatever
  // AppComponent.sessionData() returns when they ask.
  private Provider<SessionData> sessionDataProvider;

  private Provider<PaymentSummaryInteractor> providePaymentSummaryInteractorProvider;

  private Provider<SettingsUseCase> provideUseCaseProvider;

  private Provider<BasketSummaryViewModel> basketSummaryViewModelProvider;

  // Private: components are made only through Builder.build(), which has already filled in every
  // argument.
  private DaggerBasketSummaryComponent(PriceCalculatorStrategyModule priceCalculatorStrategyModuleParam,
      SettingsModule settingsModuleParam, AppComponent appComponentParam) {
    initialize(priceCalculatorStrategyModuleParam, settingsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds only BasketSummaryViewModel. The raw Provider cast is needed because Java generics don't
  // treat Provider<BasketSummaryViewModel> as Provider<ViewModel>, and the class-level
  // SuppressWarnings covers it.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BasketSummaryViewModel.class, (Provider) basketSummaryViewModelProvider);
  }

  // Built anew on every injection; each one wraps a new map over the same view-model provider.
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Order matters: each factory receives the provider objects as they stand when create runs. So
  // sessionDataProvider must be set before either line that passes it, and the interactor and
  // settings providers before the view-model line. Swapping them would hand a null provider in.
  private void initialize(final PriceCalculatorStrategyModule priceCalculatorStrategyModuleParam,
      final SettingsModule settingsModuleParam, final AppComponent appComponentParam) {
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.providePaymentSummaryInteractorProvider = PriceCalculatorStrategyModule_ProvidePaymentSummaryInteractorFactory.create(priceCalculatorStrategyModuleParam, sessionDataProvider);
    this.provideUseCaseProvider = SettingsModule_ProvideUseCaseFactory.create(settingsModuleParam, sessionDataProvider);
    this.basketSummaryViewModelProvider = BasketSummaryViewModel_Factory.create(providePaymentSummaryInteractorProvider, provideUseCaseProvider);
  }

  @Override
  public void inject(BasketSummaryFragment fragment) {
    injectBasketSummaryFragment(fragment);
  }

  // Returns the fragment for chaining, though inject ignores the result.
  private BasketSummaryFragment injectBasketSummaryFragment(BasketSummaryFragment instance) {
    BasketSummaryFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    return instance;
  }

  public static final class Builder {
    private PriceCalculatorStrategyModule priceCalculatorStrategyModule;

    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder priceCalculatorStrategyModule(
        PriceCalculatorStrategyModule priceCalculatorStrategyModule) {
      this.priceCalculatorStrategyModule = Preconditions.checkNotNull(priceCalculatorStrategyModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Modules not set on the builder default to new instances, and only AppComponent is required.
     * checkBuilderRequirement throws IllegalStateException when AppComponent was never set.
     */
    public BasketSummaryComponent build() {
      if (priceCalculatorStrategyModule == null) {
        this.priceCalculatorStrategyModule = new PriceCalculatorStrategyModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBasketSummaryComponent(priceCalculatorStrategyModule, settingsModule, appComponent);
    }
  }

  // Bridges AppComponent.sessionData() into a Provider. Each get() calls through again and fails
  // with NullPointerException if the component returns null.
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
