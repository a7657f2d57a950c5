/*
 * Builds the dependency graph for the pay-later bottom sheet from a caller-supplied AppComponent.
 * The Builder requires a non-null AppComponent, and the constructor runs initialize. That step
 * wraps AppComponent's currency and languages in provider adapters and feeds them to the
 * PayLaterViewModel provider. Each inject call creates a new DaggerViewModelFactory over a
 * one-entry map from PayLaterViewModel to that shared provider, then stores the factory in the
 * sheet. Currency and languages are read from AppComponent only when the view-model provider asks
 * for them, not when the component is built.
 */
package garnofen.core.ui.modules.payLater.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.payLater.PayLaterBottomSheet;
import garnofen.core.ui.modules.payLater.PayLaterBottomSheet_MembersInjector;
import garnofen.core.ui.modules.payLater.PayLaterViewModel;
import garnofen.core.ui.modules.payLater.PayLaterViewModel_Factory;
import garnofen.core.utils.Languages;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerPayLaterComponent implements PayLaterComponent {
  private final DaggerPayLaterComponent payLaterComponent = this;

  private Provider<String> currencyProvider;

  private Provider<Languages> languagesProvider;

  private Provider<PayLaterViewModel> payLaterViewModelProvider;

  private DaggerPayLaterComponent(AppComponent appComponentParam) {
    initialize(appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast lets the Provider<PayLaterViewModel> sit in a map of
    // Provider<ViewModel>. With a single entry, the resulting factory can serve only
    // PayLaterViewModel.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PayLaterViewModel.class, ((Provider) payLaterViewModelProvider));
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    // A new factory and map are built on every call, but every factory shares the one
    // payLaterViewModelProvider.
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Must run before any inject call, since the three provider fields stay null until it finishes.
   * Calling it from the constructor ensures this.
   */
  private void initialize(final AppComponent appComponentParam) {
    this.currencyProvider = new garnofen_core_di_AppComponent_currency(appComponentParam);
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    this.payLaterViewModelProvider = PayLaterViewModel_Factory.create(currencyProvider, languagesProvider);
  }

  @Override
  public void inject(PayLaterBottomSheet fragment) {
    injectPayLaterBottomSheet(fragment);
  }

  private PayLaterBottomSheet injectPayLaterBottomSheet(PayLaterBottomSheet instance) {
    // Two sheets injected by the same component get separate factory instances that are backed by
    // the same view-model provider.
    PayLaterBottomSheet_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    return instance;
  }

  public static final class garnofen_core_di_AppComponent_currency implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_currency(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // checkNotNullFromComponent throws NullPointerException if AppComponent returns null
      // currency, so the view model never receives a null String.
      return Preconditions.checkNotNullFromComponent(appComponent.currency());
    }
  }

  public static final class garnofen_core_di_AppComponent_languages implements Provider<Languages> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Languages get() {
      // The same null rule applies to the languages value.
      return Preconditions.checkNotNullFromComponent(appComponent.languages());
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here at once rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PayLaterComponent build() {
      // Throws IllegalStateException if appComponent was never called, so the constructor always
      // receives a non-null AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPayLaterComponent(appComponent);
    }
  }
}
