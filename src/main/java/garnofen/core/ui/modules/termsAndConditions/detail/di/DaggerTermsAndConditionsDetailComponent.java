/*
 * Builds the object graph for the terms-and-conditions detail screen from a parent AppComponent.
 * The Builder checks that the parent was supplied. The constructor wires an analytics-tracker
 * provider into the view-model provider. inject() then hands the fragment a DaggerViewModelFactory
 * backed by a one-entry map from the view-model class to that provider. The parent is read only
 * through a provider wrapper, so its analyticsTracker() is called when that provider is asked for
 * a value, not when the component is built.
 */
package garnofen.core.ui.modules.termsAndConditions.detail.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment_MembersInjector;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailViewModel;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailViewModel_Factory;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerTermsAndConditionsDetailComponent implements TermsAndConditionsDetailComponent {
  private final DaggerTermsAndConditionsDetailComponent termsAndConditionsDetailComponent = this;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<TermsAndConditionsDetailViewModel> termsAndConditionsDetailViewModelProvider;

  private DaggerTermsAndConditionsDetailComponent(AppComponent appComponentParam) {

    initialize(appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast is needed because a Provider<TermsAndConditionsDetailViewModel> is not
    // a Provider<ViewModel> in Java generics; the map holds exactly one entry, so only this
    // view-model class is registered.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TermsAndConditionsDetailViewModel.class, ((Provider) termsAndConditionsDetailViewModelProvider));
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    // A new factory over a new map is built on each call, so every injected fragment receives its
    // own factory instance.
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    // This must run after the tracker provider is assigned, because create() receives the field's
    // current value and would otherwise get null.
    this.termsAndConditionsDetailViewModelProvider = TermsAndConditionsDetailViewModel_Factory.create(analyticsTrackerProvider);
  }

  @Override
  public void inject(TermsAndConditionsDetailFragment termsAndConditionsDetailFragment) {
    injectTermsAndConditionsDetailFragment(termsAndConditionsDetailFragment);
  }

  private TermsAndConditionsDetailFragment injectTermsAndConditionsDetailFragment(
      TermsAndConditionsDetailFragment instance) {
    TermsAndConditionsDetailFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TermsAndConditionsDetailComponent build() {
      // Throws IllegalStateException when appComponent(...) was never called; a null argument is
      // already refused inside that setter.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTermsAndConditionsDetailComponent(appComponent);
    }
  }

  public static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      // The parent is asked on every get(), and a null result raises a NullPointerException
      // instead of being passed on.
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }
}
