/*
 * Sets the presenter, the Extras value and the analytics screen-view helper on an
 * ExtrasListFragment by writing straight to its fields. A caller builds the injector with create
 * or the constructor, passing one Provider per dependency, and then calls injectMembers once the
 * fragment exists. Each call asks every Provider for a value, so whether the fragment gets a
 * shared or a fresh object depends on those Providers.
 */
package garnofen.core.ui.modules.extras.module;

import garnofen.core.data.scope.Extras;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtrasListFragment_MembersInjector implements MembersInjector<ExtrasListFragment> {
  private final Provider<ExtrasListPresenter> extrasPresenterProvider;

  private final Provider<Extras> extrasProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public ExtrasListFragment_MembersInjector(Provider<ExtrasListPresenter> extrasPresenterProvider,
      Provider<Extras> extrasProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.extrasPresenterProvider = extrasPresenterProvider;
    this.extrasProvider = extrasProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<ExtrasListFragment> create(
      Provider<ExtrasListPresenter> extrasPresenterProvider, Provider<Extras> extrasProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new ExtrasListFragment_MembersInjector(extrasPresenterProvider, extrasProvider, analyticsScreenViewHelperProvider);
  }

  @Override
  public void injectMembers(ExtrasListFragment instance) {
    // Fields are set in this order, so a Provider that throws leaves the later fields unset.
    injectExtrasPresenter(instance, extrasPresenterProvider.get());
    injectExtras(instance, extrasProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  /**
   * Static so that a component can set one field with a value it already holds, without building
   * an injector.
   */
  public static void injectExtrasPresenter(ExtrasListFragment instance,
      ExtrasListPresenter extrasPresenter) {
    instance.extrasPresenter = extrasPresenter;
  }

  public static void injectExtras(ExtrasListFragment instance, Extras extras) {
    instance.extras = extras;
  }

  public static void injectAnalyticsScreenViewHelper(ExtrasListFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }
}
