/*
 * Wires the add-discount screen of supplier benefits from an AppComponent alone. initialize
 * creates an adapter that fetches the analytics tracker from AppComponent and hands it to the view
 * model's factory. inject then sets a fresh DaggerViewModelFactory on the fragment, backed by a
 * one-entry map that holds that view model provider. The fragment's view model factory is the only
 * field set, and the component keeps no AppComponent field of its own; only the adapter holds it.
 */
package garnofen.core.ui.modules.supplierbenefits;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSupplierBenefitsAddDiscountComponent implements SupplierBenefitsAddDiscountComponent {
  private final DaggerSupplierBenefitsAddDiscountComponent supplierBenefitsAddDiscountComponent = this;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<SupplierBenefitsAddDiscountViewModel> supplierBenefitsAddDiscountViewModelProvider;

  private DaggerSupplierBenefitsAddDiscountComponent(AppComponent appComponentParam) {

    // Must run before any inject, because the view model map reads
    // supplierBenefitsAddDiscountViewModelProvider.
    initialize(appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Only SupplierBenefitsAddDiscountViewModel is mapped. The raw cast is needed because the
    // provider's type argument is narrower than ViewModel.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SupplierBenefitsAddDiscountViewModel.class, ((Provider) supplierBenefitsAddDiscountViewModelProvider));
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    this.supplierBenefitsAddDiscountViewModelProvider = SupplierBenefitsAddDiscountViewModel_Factory.create(analyticsTrackerProvider);
  }

  @Override
  public void inject(SupplierBenefitsAddDiscountFragment supplierBenefitsAddDiscountFragment) {
    injectSupplierBenefitsAddDiscountFragment(supplierBenefitsAddDiscountFragment);
  }

  private SupplierBenefitsAddDiscountFragment injectSupplierBenefitsAddDiscountFragment(
      SupplierBenefitsAddDiscountFragment instance) {
    SupplierBenefitsAddDiscountFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    return instance;
  }

  public static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      // Calls AppComponent on every get and throws if it returns null, so nothing is cached here.
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SupplierBenefitsAddDiscountComponent build() {
      // Unlike the settings builder, there is no module to default; build throws
      // IllegalStateException when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSupplierBenefitsAddDiscountComponent(appComponent);
    }
  }
}
