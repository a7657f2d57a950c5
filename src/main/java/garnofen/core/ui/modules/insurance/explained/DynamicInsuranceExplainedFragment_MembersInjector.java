/*
 * Gives a DynamicInsuranceExplainedFragment its InsuranceExplainedUiBuilder by writing it straight
 * into the fragment's uiBuilder field. injectMembers takes one value from the stored Provider and
 * passes it to the static injectUiBuilder, which a component can also call directly.
 */
package garnofen.core.ui.modules.insurance.explained;

import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicInsuranceExplainedFragment_MembersInjector implements MembersInjector<DynamicInsuranceExplainedFragment> {
  private final Provider<InsuranceExplainedUiBuilder> uiBuilderProvider;

  public DynamicInsuranceExplainedFragment_MembersInjector(
      Provider<InsuranceExplainedUiBuilder> uiBuilderProvider) {
    this.uiBuilderProvider = uiBuilderProvider;
  }

  public static MembersInjector<DynamicInsuranceExplainedFragment> create(
      Provider<InsuranceExplainedUiBuilder> uiBuilderProvider) {
    return new DynamicInsuranceExplainedFragment_MembersInjector(uiBuilderProvider);
  }

  @Override
  public void injectMembers(DynamicInsuranceExplainedFragment instance) {
    // A new get() is made on every injectMembers call, so running it twice replaces the fragment's
    // builder with whatever the Provider returns the second time.
    injectUiBuilder(instance, uiBuilderProvider.get());
  }

  public static void injectUiBuilder(DynamicInsuranceExplainedFragment instance,
      InsuranceExplainedUiBuilder uiBuilder) {
    instance.uiBuilder = uiBuilder;
  }
}
