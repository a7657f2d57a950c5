/*
 * Fills the injectable fields of an existing BookingConfirmationFragment from five providers.
 * injectMembers() fetches one value from each provider and passes it to the matching static inject
 * method. Each inject method writes straight to the fragment field, so those fields must stay
 * visible to this package. The static methods also work on their own:
 * DaggerBookingConfirmationComponent calls them directly with its own values instead of going
 * through injectMembers.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView;
import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingConfirmationFragment_MembersInjector implements MembersInjector<BookingConfirmationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  /**
   * The Boolean from this provider is unboxed when it is passed to injectIsCustomCashTreatment, so
   * a null value throws NullPointerException.
   */
  private final Provider<Boolean> isCustomCashTreatmentProvider;

  private final Provider<BookingConfirmationView> viewProvider;

  public BookingConfirmationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<BookingConfirmationView> viewProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagesProvider = languagesProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<BookingConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<BookingConfirmationView> viewProvider) {
    return new BookingConfirmationFragment_MembersInjector(viewModelFactoryProvider, languagesProvider, analyticsScreenViewHelperProvider, isCustomCashTreatmentProvider, viewProvider);
  }

  /**
   * The assignments run in a fixed order, and each provider's get() is called once per fragment.
   * If a provider throws, the fragment keeps only the fields set before that point.
   */
  @Override
  public void injectMembers(BookingConfirmationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    injectIsCustomCashTreatment(instance, isCustomCashTreatmentProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * Each inject method overwrites its field unconditionally, so a second call replaces the earlier
   * value. Null is not rejected here.
   */
  public static void injectViewModelFactory(BookingConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLanguages(BookingConfirmationFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectAnalyticsScreenViewHelper(BookingConfirmationFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectIsCustomCashTreatment(BookingConfirmationFragment instance,
      boolean isCustomCashTreatment) {
    instance.isCustomCashTreatment = isCustomCashTreatment;
  }

  /**
   * The view arrives as a value, so whether fragments share one view depends on the caller's
   * provider. The component in this package supplies a single scoped instance.
   */
  public static void injectView(BookingConfirmationFragment instance,
      BookingConfirmationView view) {
    instance.view = view;
  }
}
