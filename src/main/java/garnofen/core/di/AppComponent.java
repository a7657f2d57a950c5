package garnofen.core.di;

import garnofen.api.booking.service.BookingPaymentService;
import garnofen.api.booking.service.BookingService;
import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.api.ota.common.service.CommonService;
import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.base.GarnofenFragment;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.extras.module.ExtrasListFragment;
import garnofen.core.ui.modules.filters.FiltersFragment;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;
import garnofen.core.ui.modules.sales.data.GetSalesUseCase;
import garnofen.core.utils.Reporting;
import garnofen.external.type.CTUSPDisplayType;

import com.garnofen.analytics_tracker.tracker.AnalyticsTracker;

import com.google.gson.Gson;

import java.util.Locale;

/**
 * The SDK's root graph, one per GarnofenFragment, built from AppModule, ScopeModule and
 * SessionDataModule by DaggerAppComponent. The screen components depend on it and read the objects below
 * from it; everything it hands out is shared for the life of the graph.
 */
public interface AppComponent {
  void inject(GarnofenFragment garnofenFragment);

  void inject(ExtrasListFragment extrasListFragment);

  void inject(FiltersFragment filtersFragment);

  String clientId();

  String implementationID();

  String environment();

  String engineType();

  String target();

  String paymentTarget();

  String currency();

  String localeLanguage();

  String visitorId();

  String orderId();

  // The vehicle that the host or a link pinned to the top of the results; empty when none.
  String abandonmentRefId();

  String accountId();

  boolean flightNumberRequired();

  boolean usesSdkCustomCashTreatment();

  Locale locale();

  Gson gson();

  SessionData sessionData();

  CTSettings ctSettings();

  Languages languages();

  Loyalty loyalty();

  Engine engine();

  Database database();

  AnalyticsTracker analyticsTracker();

  AnalyticsScreenViewHelper analyticsHelper();

  Reporting reporting();

  RentalService rentalService();

  BookingService bookingService();

  BookingPaymentService bookingPaymentService();

  TermsAndConditionsService termsAndConditionsService();

  LocationsAPI2 locationsApi2();

  CommonService commonService();

  RecentSearchesRepository recentSearchesRepository();

  GetSalesUseCase getSalesUseCase();

  GetLoyaltyUseCase getLoyaltyUseCase();

  AppConfigsRepository appConfigsRepository();

  CTUSPDisplayType uspDisplayType();

  // rentalui2: whether the host lets the SDK apply supplier benefit codes by itself.
  boolean supplierBenefitAutoApply();
}
