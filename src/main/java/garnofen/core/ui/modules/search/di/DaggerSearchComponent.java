/*
 * Builds the search screen's objects from an AppComponent that is handed in through the Builder.
 * build() refuses to run without that AppComponent. The constructor prepares a memoized provider
 * for the view model. inject() wraps that provider in a one-entry class-to-provider map, gives the
 * map to a new DaggerViewModelFactory, and sets the factory on the fragment together with the
 * app's analytics helper. The map holds SearchViewModel alone. Use it as
 * builder().appComponent(...).build().inject(fragment).
 */
package garnofen.core.ui.modules.search.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.search.SearchFragment;
import garnofen.core.ui.modules.search.SearchFragment_MembersInjector;
import garnofen.core.ui.modules.search.usecase.SearchValidationUseCase_Factory;
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase;
import garnofen.core.ui.modules.search.viewmodel.SearchViewModel;
import garnofen.core.ui.modules.search.viewmodel.SearchViewModel_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The search form's component, in the shape Dagger generates: its view model (once per component) over
 * the AppComponent's session, the validation rules and the supplier benefits.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSearchComponent implements SearchComponent {
  private final AppComponent appComponent;

  private final Provider<SearchViewModel> searchViewModelProvider;

  private DaggerSearchComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // DoubleCheck runs the lambda at most once, so every later get() returns the same
    // SearchViewModel, even across several inject calls on this component. If the session data or
    // the analytics tracker is null, checkNotNullFromComponent throws when the view model is first
    // requested, not when the component is built.
    this.searchViewModelProvider = DoubleCheck.provider(() -> SearchViewModel_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appComponent.sessionData()),
        SearchValidationUseCase_Factory.newInstance(),
        new SupplierBenefitsUseCase(appComponent.ctSettings(), CoroutinesDispatcherProvider_Factory.newInstance(), appComponent.supplierBenefitAutoApply()),
        Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker())));
  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw cast lets the typed provider sit in a map of Provider<ViewModel>. The map cannot be
    // changed and is rebuilt on each call.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchViewModel.class, (Provider) searchViewModelProvider);
  }

  @Override
  public void inject(SearchFragment fragment) {
    // A new factory is made per injection, but every factory reads the same memoized provider.
    SearchFragment_MembersInjector.injectViewModelFactory(fragment, new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel()));
    SearchFragment_MembersInjector.injectAnalyticsScreenViewHelper(fragment, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws here rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponent build() {
      // Calling build() without appComponent(...) first throws IllegalStateException.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(appComponent);
    }
  }
}
