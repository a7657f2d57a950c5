/*
 * Supplies the insurance-explained fragments with values taken from a parent AppComponent. The
 * Builder must be given the AppComponent before build(). Each inject method then sends the
 * fragment to a private helper that reads values from AppComponent, rejects nulls with
 * checkNotNullFromComponent, and passes them to the static setters of that fragment's
 * MembersInjector. No values are cached here: every injection asks AppComponent again, and the
 * dynamic fragment gets a newly constructed InsuranceExplainedUiBuilder each time.
 */
package garnofen.core.ui.modules.insurance.explained.di;

import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.insurance.explained.DynamicInsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.explained.DynamicInsuranceExplainedFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.explained.LimitedInsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.explained.LimitedInsuranceExplainedFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.explained.PremiumInsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.explained.PremiumInsuranceExplainedFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.explained.ZeroExcessInsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder;

import dagger.internal.Preconditions;

public final class DaggerInsuranceExplainedComponent implements InsuranceExplainedComponent {
  private final DaggerInsuranceExplainedComponent insuranceExplainedComponent = this;

  /**
   * Source of every injected value. The constructor sets it once and nothing replaces it.
   */
  private final AppComponent appComponent;

  private DaggerInsuranceExplainedComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new InsuranceExplainedUiBuilder on each call from the session data that AppComponent
   * exposes, and throws if that data is null.
   */
  private InsuranceExplainedUiBuilder insuranceExplainedUiBuilder() {
    return new InsuranceExplainedUiBuilder(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  @Override
  public void inject(DynamicInsuranceExplainedFragment fragment) {
    injectDynamicInsuranceExplainedFragment(fragment);
  }

  @Override
  public void inject(LimitedInsuranceExplainedFragment fragment) {
    injectLimitedInsuranceExplainedFragment(fragment);
  }

  @Override
  public void inject(PremiumInsuranceExplainedFragment fragment) {
    injectPremiumInsuranceExplainedFragment(fragment);
  }

  /**
   * ZeroExcessInsuranceExplainedFragment gets no fields from this component, so the call leaves
   * the fragment unchanged.
   */
  @Override
  public void inject(ZeroExcessInsuranceExplainedFragment fragment) {
  }

  private DynamicInsuranceExplainedFragment injectDynamicInsuranceExplainedFragment(
      DynamicInsuranceExplainedFragment instance) {
    DynamicInsuranceExplainedFragment_MembersInjector.injectUiBuilder(instance, insuranceExplainedUiBuilder());
    return instance;
  }

  private LimitedInsuranceExplainedFragment injectLimitedInsuranceExplainedFragment(
      LimitedInsuranceExplainedFragment instance) {
    // checkNotNullFromComponent throws if AppComponent returns null, so this path never leaves the
    // fragment with a null tracker or helper.
    LimitedInsuranceExplainedFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()));
    LimitedInsuranceExplainedFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  private PremiumInsuranceExplainedFragment injectPremiumInsuranceExplainedFragment(
      PremiumInsuranceExplainedFragment instance) {
    PremiumInsuranceExplainedFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()));
    PremiumInsuranceExplainedFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    // Same three-field order as PremiumInsuranceExplainedFragment_MembersInjector.injectMembers,
    // but the values come from AppComponent rather than from Providers.
    PremiumInsuranceExplainedFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here, at the moment it is passed in, rather than later in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InsuranceExplainedComponent build() {
      // Throws if appComponent was never set, so build() cannot produce a component without its
      // parent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInsuranceExplainedComponent(appComponent);
    }
  }
}
