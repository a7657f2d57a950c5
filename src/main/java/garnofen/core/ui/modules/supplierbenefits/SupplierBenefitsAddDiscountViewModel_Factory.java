/*
 * Dagger factory that builds the add-discount view model from an analytics tracker. The graph
 * keeps the instance made by create() and calls get() whenever it needs a view model, while
 * newInstance() serves callers that already hold a tracker.
 */
package garnofen.core.ui.modules.supplierbenefits;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupplierBenefitsAddDiscountViewModel_Factory implements Factory<SupplierBenefitsAddDiscountViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SupplierBenefitsAddDiscountViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SupplierBenefitsAddDiscountViewModel get() {
    // The provider is asked again on every call, and every call builds a new view model.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static SupplierBenefitsAddDiscountViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SupplierBenefitsAddDiscountViewModel_Factory(analyticsTrackerProvider);
  }

  public static SupplierBenefitsAddDiscountViewModel newInstance(AnalyticsTracker analyticsTracker) {
    return new SupplierBenefitsAddDiscountViewModel(analyticsTracker);
  }
}
