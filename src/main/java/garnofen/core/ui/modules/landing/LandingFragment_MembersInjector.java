/*
 * Injects five fields of a LandingFragment: the view-model factory, languages, analytics
 * screen-view helper, USP display type and currency string. An instance holds one provider per
 * field, and injectMembers pulls a value from each and hands it to a matching static setter. The
 * static setters can also be called on their own. DaggerLandingComponent does this: it passes
 * values it fetched itself and never builds an injector object.
 */
package garnofen.core.ui.modules.landing;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.utils.Languages;
import garnofen.external.type.CTUSPDisplayType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  private final Provider<CTUSPDisplayType> uspDisplayTypeProvider;

  private final Provider<String> currencyProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs, so building an
   * injector resolves nothing.
   */
  public LandingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Languages> languagesProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider, Provider<CTUSPDisplayType> uspDisplayTypeProvider, Provider<String> currencyProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagesProvider = languagesProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.uspDisplayTypeProvider = uspDisplayTypeProvider;
    this.currencyProvider = currencyProvider;
  }

  public static MembersInjector<LandingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Languages> languagesProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider, Provider<CTUSPDisplayType> uspDisplayTypeProvider, Provider<String> currencyProvider) {
    return new LandingFragment_MembersInjector(viewModelFactoryProvider, languagesProvider, analyticsScreenViewHelperProvider, uspDisplayTypeProvider, currencyProvider);
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    injectUspDisplayType(instance, uspDisplayTypeProvider.get());
    injectCurrency(instance, currencyProvider.get());
  }

  /**
   * Each setter assigns straight to a non-private LandingFragment field and does no null check, so
   * whatever value the caller passes is stored.
   */
  public static void injectViewModelFactory(LandingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLanguages(LandingFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectAnalyticsScreenViewHelper(LandingFragment instance, AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectUspDisplayType(LandingFragment instance, CTUSPDisplayType uspDisplayType) {
    instance.uspDisplayType = uspDisplayType;
  }

  public static void injectCurrency(LandingFragment instance, String currency) {
    instance.currency = currency;
  }
}
