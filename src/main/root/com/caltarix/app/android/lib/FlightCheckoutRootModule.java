/*
 * Builds the flight payment page's object graph for Dagger from static providers. Network data
 * sources and the voucher repository are created over the injected ServiceProvider. The promo code
 * repository, voucher repository and cart-modifying use case are singletons, while use cases,
 * mappers, trackers and presenter factories are rebuilt on each injection. Cart changes from
 * AddProductsToShoppingCartInteractor, RemoveProductsFromShoppingCartInteractor and
 * PromoCodeRepositoryImpl all go through the one ModifyShoppingCartUseCase, which writes the carts
 * it handles back into ShoppingCartRepository. The two @IntoSet trackers join the
 * Set<ExternalFlightCheckoutTracker> that both the entry point and FlightCheckoutTracker receive.
 */
package com.caltarix.app.android.lib;

import android.content.Context;

import com.caltarix.ancillaries.presentation.flexibleproducts.tracker.FlexibleProductsTrackerImpl;
import com.caltarix.data.configuration.HeaderHelper;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.dataodigeo.di.bridge.DeprecatedDataBindingModuleKt;
import com.caltarix.domain.adapter.ExposedBlockingBINsInteractor;
import com.caltarix.domain.adapter.ExposedGetFlexDatesInsuranceUseCase;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.ExposedIsEligibleForPrimeCancellationBenefitInteractor;
import com.caltarix.domain.adapter.ExposedIsSubscriptionAttachedToShoppingCartInteractor;
import com.caltarix.domain.adapter.ExposedIsUserEligibleForFreeTrialInteractor;
import com.caltarix.domain.adapter.ExposedSaveIsEligibleForSubscriptionInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.ancillaries.flexdates.tracking.C4arPurchaseWidgetTracker;
import com.caltarix.domain.ancillaries.flexdates.tracking.FlexDatesPurchaseWidgetTracker;
import com.caltarix.domain.ancillaries.handluggage.interactor.GetAvailableHandLuggageOptionsInteractor;
import com.caltarix.domain.ancillaries.handluggage.interactor.HandLuggageGetCarrierSpecificInformationInteractor;
import com.caltarix.domain.bookingflow.data.SeatMapRepository;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest;
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractor;
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractorImpl;
import com.caltarix.domain.bookingflow.interactor.GetTravellersSummaryInfoInteractor;
import com.caltarix.domain.bookingflow.interactor.ModifyShoppingCartUseCase;
import com.caltarix.domain.bookingflow.interactor.ModifyShoppingCartUseCaseImpl;
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor;
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractorImpl;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.ExposedPrimeBlockingBinsTracker;
import com.caltarix.domain.common.tracking.ExposedPrimePaymentTracker;
import com.caltarix.domain.common.tracking.ExposedPrimeTrackerFunnelLabels;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.data.BaggageInformationRepository;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.di.common.IoDispatcher;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.pricefreeze.tracker.PriceFreezeTracking;
import com.caltarix.domain.bookingflow.data.ItineraryRepository;
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository;
import com.caltarix.domain.pricefreeze.repository.ShoppingCartPriceFreezeItinerariesRepository;
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository;
import com.caltarix.domain.repositories.prime.ExposedPrimeAncillaryReactivationTracker;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.domain.wallet.VoucherRepository;
import com.caltarix.domainevents.api.domain.usecase.SendDomainEventUseCase;
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider;
import com.caltarix.prime.api.funnel.interactors.PrimeUpdateSubscriptionProductInteractor;
import com.caltarix.prime.api.funnel.model.PrimePaymentDisclaimerMapper;
import com.caltarix.tracking.TrackerManager;
import com.caltarix.screencapture.ScreenCaptureEventSender;
import com.caltarix.ui.navigation.CountryPickerPageFactory;
import com.caltarix.ui.navigation.GetCountryPageFactory;
import com.obrenex.flightcheckout.api.tracker.ExternalFlightCheckoutTracker;
import com.obrenex.flightcheckout.impl.data.PromoCodeRepository;
import com.obrenex.flightcheckout.impl.data.PromoCodeRepositoryImpl;
import com.obrenex.flightcheckout.impl.domain.FlightCheckoutUseCase;
import com.obrenex.flightcheckout.impl.domain.GetPricingBreakdownElementUseCase;
import com.obrenex.flightcheckout.impl.domain.GetPromoCodeUseCase;
import com.obrenex.flightcheckout.impl.domain.GetVoucherUseCase;
import com.obrenex.flightcheckout.impl.domain.IsInvoiceAvailableForMarketUseCase;
import com.obrenex.flightcheckout.impl.domain.PaymentMethodCheckBinInteractorImpl;
import com.obrenex.flightcheckout.impl.net.FlightCheckoutDataSource;
import com.obrenex.flightcheckout.impl.net.FlightCheckoutDataSourceImpl;
import com.obrenex.flightcheckout.impl.net.PromoCodeDataSource;
import com.obrenex.flightcheckout.impl.net.PromoCodeDataSourceImpl;
import com.obrenex.flightcheckout.impl.net.VoucherRepositoryImpl;
import com.obrenex.flightcheckout.impl.net.WalletCreditDataSource;
import com.obrenex.flightcheckout.impl.net.WalletCreditDataSourceImpl;
import com.obrenex.flightcheckout.impl.sys.SystemDataSource;
import com.obrenex.flightcheckout.impl.sys.SystemDataSourceImpl;
import com.obrenex.flightcheckout.impl.tracker.FlightCheckoutTracker;
import com.obrenex.flightcheckout.impl.tracker.FlightCheckoutTrackerImpl;
import com.obrenex.flightcheckout.impl.tracker.PaymentTracker;
import com.obrenex.flightcheckout.impl.tracker.domainEvent.PaymentDomainEventTracker;
import com.obrenex.flightcheckout.impl.tracker.domainEvent.PaymentDomainEventTrackerImpl;
import com.obrenex.flightcheckout.impl.ui.BinCheckPresenter;
import com.obrenex.flightcheckout.impl.ui.PaymentFormWidgetPresenter;
import com.obrenex.flightcheckout.impl.ui.PromoCodeWidgetPresenter;
import com.obrenex.flightcheckout.impl.ui.listener.PaymentMethodCheckBinInteractor;
import com.obrenex.flightcheckout.impl.ui.model.BlockingBinsMessageUiMapper;
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownMapper;
import com.obrenex.flightcheckout.impl.ui.model.UserInteractionMapper;
import com.obrenex.flightcheckout.impl.ui.util.PricingBreakdownColors;
import com.obrenex.flightcheckout.impl.ui.validator.Validator;
import com.obrenex.lib.checkout.api.cms.PaymentCmsProvider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The flight payment page's bindings (flightcheckout): its REST data sources, the promo code and
 * voucher repositories, the use cases, mappers and trackers of the page, the presenters' factories,
 * and the cart changes (add or remove products) that the promo code widgets send.
 */
@Module
public final class FlightCheckoutRootModule {
  /**
   * The constructor is private because every provider is static, so Dagger never needs an instance
   * of the module.
   */
  private FlightCheckoutRootModule() {
  }

  /** What the page's jobs are reached with from outside Hilt injection. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface FlightCheckoutEntryPoint {
    /**
     * Each call runs the unscoped provider below, so every caller gets a new FlightCheckoutUseCase
     * with new data sources rather than a shared one.
     */
    FlightCheckoutUseCase flightCheckoutUseCase();

    /**
     * Resolves to PaymentMethodCheckBinInteractorImpl from the provider below, which is built on
     * ServiceProvider and is new on each call.
     */
    PaymentMethodCheckBinInteractor paymentMethodCheckBinInteractor();

    Set<ExternalFlightCheckoutTracker> externalFlightCheckoutTrackers();

    /**
     * Builds the same FlightCheckoutTracker that the provider at the end of this module returns,
     * fed with the tracker set above.
     */
    FlightCheckoutTracker flightCheckoutTracker();
  }

  /** The fare rules' tiers in the order the funnel offers them. */
  private static final List<String> FARE_PLUS_TIERS = Arrays.asList("BASIC", "FLEX", "SUPERFLEX");

  // ---- data

  @Provides
  static FlightCheckoutDataSource flightCheckoutDataSource(CrashlyticsController crashlytics,
      ServiceProvider serviceProvider) {
    // The crash reporter is passed alongside ServiceProvider; the binding is unscoped, so each
    // injection point gets its own data source.
    return new FlightCheckoutDataSourceImpl(crashlytics, serviceProvider);
  }

  /**
   * Among the data sources here, only the promo code one also receives HeaderHelper; the others
   * need just ServiceProvider.
   */
  @Provides
  static PromoCodeDataSource promoCodeDataSource(HeaderHelper headerHelper, ServiceProvider serviceProvider) {
    return new PromoCodeDataSourceImpl(headerHelper, serviceProvider);
  }

  @Provides
  static WalletCreditDataSource walletCreditDataSource(ServiceProvider serviceProvider) {
    return new WalletCreditDataSourceImpl(serviceProvider);
  }

  /**
   * Built from the application Context's Resources rather than an Activity's, so it can be created
   * where no screen exists, for example through the entry point above.
   */
  @Provides
  static SystemDataSource systemDataSource(@ApplicationContext Context context) {
    return new SystemDataSourceImpl(context.getResources());
  }

  @Provides
  @Singleton
  static PromoCodeRepository promoCodeRepository(ModifyShoppingCartUseCase modifyShoppingCart,
      PricingBreakdownModeRepository pricingBreakdownMode, PreferencesControllerInterface preferences,
      ShoppingCartRepository shoppingCartRepository) {
    return new PromoCodeRepositoryImpl(modifyShoppingCart, pricingBreakdownMode, preferences, shoppingCartRepository);
  }

  /**
   * One VoucherRepositoryImpl is shared by every GetVoucherUseCase, even though those use cases
   * are unscoped.
   */
  @Provides
  @Singleton
  static VoucherRepository voucherRepository(ServiceProvider serviceProvider) {
    return new VoucherRepositoryImpl(serviceProvider);
  }

  // ---- the funnel's cart changes

  @Provides
  @Singleton
  static ModifyShoppingCartUseCase modifyShoppingCartUseCase(
      @Named(DeprecatedDataBindingModuleKt.ADD_PRODUCTS_NET_CONTROLLER)
      Function1<ModifyShoppingCartRequest, Either<MslError, ShoppingCart>> addProducts,
      @Named(DeprecatedDataBindingModuleKt.REMOVE_PRODUCTS_NET_CONTROLLER)
      Function1<ModifyShoppingCartRequest, Either<MslError, ShoppingCart>> removeProducts,
      ShoppingCartRepository shoppingCart) {
    // The @Named qualifiers are the only thing that tells the two identically typed network
    // functions apart, so swapping them would silently swap add and remove. The third argument is
    // a Kotlin Function1 returning Unit. The Java lambda therefore stores the cart in
    // ShoppingCartRepository and then returns Unit.INSTANCE explicitly; without that return the
    // lambda would not compile.
    return new ModifyShoppingCartUseCaseImpl(addProducts, removeProducts, cart -> {
      shoppingCart.store(cart);
      return kotlin.Unit.INSTANCE;
    });
  }

  /**
   * Each injection gets a new interactor, but each one wraps the same singleton
   * ModifyShoppingCartUseCase and runs on the shared Executor.
   */
  @Provides
  static AddProductsToShoppingCartInteractor addProductsToShoppingCartInteractor(
      ModifyShoppingCartUseCase modifyShoppingCart, Executor executor) {
    return new AddProductsToShoppingCartInteractorImpl(modifyShoppingCart, executor);
  }

  /**
   * Mirrors the add interactor above: a new instance per injection over the same singleton use
   * case and Executor.
   */
  @Provides
  static RemoveProductsFromShoppingCartInteractor removeProductsFromShoppingCartInteractor(
      ModifyShoppingCartUseCase modifyShoppingCart, Executor executor) {
    return new RemoveProductsFromShoppingCartInteractorImpl(modifyShoppingCart, executor);
  }

  // ---- use cases and mappers

  @Provides
  static FlightCheckoutUseCase flightCheckoutUseCase(FlightCheckoutDataSource dataSource,
      SystemDataSource systemDataSource, ShoppingCartRepository shoppingCartRepository,
      PricingBreakdownModeRepository pricingBreakdownMode, Configuration configuration) {
    // Combines the REST data source, the Resources-backed SystemDataSource, the stored cart, the
    // pricing breakdown mode and Configuration. In FlightCheckoutSharedRootModule the mode is
    // always PricingBreakdownMode.DEFAULT.
    return new FlightCheckoutUseCase(dataSource, systemDataSource, shoppingCartRepository, pricingBreakdownMode,
        configuration);
  }

  /**
   * The use case receives the singleton PromoCodeRepository, so promo codes fetched here are seen
   * by the widget presenters that share it.
   */
  @Provides
  static GetPromoCodeUseCase getPromoCodeUseCase(PromoCodeDataSource dataSource, PromoCodeRepository repository,
      ShoppingCartRepository shoppingCartRepository) {
    return new GetPromoCodeUseCase(dataSource, repository, shoppingCartRepository);
  }

  @Provides
  static GetVoucherUseCase getVoucherUseCase(VoucherRepository voucherRepository,
      @IoDispatcher CoroutineDispatcher io) {
    return new GetVoucherUseCase(voucherRepository, io);
  }

  /**
   * Several inputs come from FlightCheckoutSharedRootModule with fixed answers: the seat map
   * repository returns null, hand luggage options are HandLuggageOptions(null), and the Prime
   * cancellation benefit check answers false. The breakdown elements are built from those answers.
   */
  @Provides
  static GetPricingBreakdownElementUseCase getPricingBreakdownElementUseCase(
      HandLuggageGetCarrierSpecificInformationInteractor carrierHandLuggage,
      ExposedIsEligibleForPrimeCancellationBenefitInteractor primeCancellationBenefit,
      GetAvailableHandLuggageOptionsInteractor handLuggageOptions,
      BaggageInformationRepository baggageInformation, ShoppingCartRepository shoppingCartRepository,
      SearchRepository searchRepository, SeatMapRepository seatMapRepository, DateHelperInterface dateHelper) {
    return new GetPricingBreakdownElementUseCase(carrierHandLuggage, primeCancellationBenefit, handLuggageOptions,
        baggageInformation, shoppingCartRepository, searchRepository, seatMapRepository, dateHelper);
  }

  /**
   * Whether invoices are offered depends on both the A/B test controller and the Configuration for
   * the market.
   */
  @Provides
  static IsInvoiceAvailableForMarketUseCase isInvoiceAvailableForMarketUseCase(ABTestController abTestController,
      Configuration configuration) {
    return new IsInvoiceAvailableForMarketUseCase(abTestController, configuration);
  }

  /**
   * Labels come from GetLocalizablesInterface and Configuration; the mapper is rebuilt per
   * injection.
   */
  @Provides
  static PricingBreakdownMapper pricingBreakdownMapper(GetLocalizablesInterface localizables,
      Configuration configuration) {
    return new PricingBreakdownMapper(localizables, configuration);
  }

  /**
   * Validator and UserInteractionMapper take no dependencies, so each injection simply constructs
   * a new one.
   */
  @Provides
  static Validator validator() {
    return new Validator();
  }

  /**
   * The blocking-BIN message depends on the current Market and the stored cart as well as
   * localized strings.
   */
  @Provides
  static BlockingBinsMessageUiMapper blockingBinsMessageUiMapper(GetLocalizablesInterface localizables,
      Market market, ShoppingCartRepository shoppingCartRepository) {
    return new BlockingBinsMessageUiMapper(localizables, market, shoppingCartRepository);
  }

  @Provides
  static UserInteractionMapper userInteractionMapper() {
    return new UserInteractionMapper();
  }

  /**
   * The same binding that the entry point exposes and that BinCheckPresenter receives; the card
   * BIN check goes over ServiceProvider.
   */
  @Provides
  static PaymentMethodCheckBinInteractor paymentMethodCheckBinInteractor(ServiceProvider serviceProvider) {
    return new PaymentMethodCheckBinInteractorImpl(serviceProvider);
  }

  // ---- the pricing breakdown's colours and the country picker

  @Provides
  static PricingBreakdownColors pricingBreakdownColors(@ApplicationContext Context context) {
    // Built from the application Context, so the colours resolve against application resources
    // rather than an Activity theme.
    return new PricingBreakdownColors(context);
  }

  /**
   * ResourcesController and PrimeFunnelResourcesProvider are both satisfied by
   * PricingBreakdownColors. Because none of the three bindings is scoped, each request constructs
   * a separate PricingBreakdownColors instead of sharing one.
   */
  @Provides
  static ResourcesController resourcesController(PricingBreakdownColors colors) {
    return colors;
  }

  /**
   * Same upcast as above: a fresh PricingBreakdownColors is exposed as
   * PrimeFunnelResourcesProvider.
   */
  @Provides
  static PrimeFunnelResourcesProvider primeFunnelResourcesProvider(PricingBreakdownColors colors) {
    return colors;
  }

  /**
   * Binds GetCountryPageFactory to CountryPickerPageFactory, which takes no dependencies.
   */
  @Provides
  static GetCountryPageFactory getCountryPageFactory() {
    return new CountryPickerPageFactory();
  }

  // ---- presenters

  @Provides
  static PromoCodeWidgetPresenter.Factory promoCodeWidgetPresenterFactory(
      AddProductsToShoppingCartInteractor addProducts, RemoveProductsFromShoppingCartInteractor removeProducts,
      PricingBreakdownModeRepository pricingBreakdownMode, PromoCodeRepository promoCodeRepository) {
    // Dagger resolves the shared dependencies once, when the factory is created. Each call with a
    // view then builds a new presenter that reuses them, so the view is the only argument supplied
    // per call. Add, remove and the singleton promo code repository all reach the cart through
    // ModifyShoppingCartUseCase.
    return view -> new PromoCodeWidgetPresenter(view, addProducts, removeProducts, pricingBreakdownMode,
        promoCodeRepository);
  }

  @Provides
  static BinCheckPresenter.Factory binCheckPresenterFactory(PaymentMethodCheckBinInteractor checkBin,
      Executor executor, ABTestController abTestController, PaymentCmsProvider paymentCmsProvider,
      ExposedBlockingBINsInteractor blockingBins, ExposedSaveIsEligibleForSubscriptionInteractor saveIsEligible,
      ExposedPrimeBlockingBinsTracker blockingBinsTracker,
      ExposedIsSubscriptionAttachedToShoppingCartInteractor isSubscriptionAttached,
      PrimeUpdateSubscriptionProductInteractor updateSubscription,
      PrimePaymentDisclaimerMapper paymentDisclaimerMapper) {
    // Works like the promo code factory. In this graph the Prime inputs come from
    // FlightCheckoutSharedRootModule: blocking bins always report NOT_APPLICABLE, subscription
    // attachment is false, and subscription updates return false.
    return view -> new BinCheckPresenter(view, checkBin, executor, abTestController, paymentCmsProvider,
        blockingBins, saveIsEligible, blockingBinsTracker, isSubscriptionAttached, updateSubscription,
        paymentDisclaimerMapper);
  }

  @Provides
  static PaymentFormWidgetPresenter.Factory paymentFormWidgetPresenterFactory(
      BinCheckPresenter.Factory binCheckPresenterFactory) {
    // Receives the BinCheckPresenter factory rather than a presenter, because a BinCheckPresenter
    // needs a view that Dagger cannot supply; the form presenter creates it for its own view.
    return view -> new PaymentFormWidgetPresenter(view, binCheckPresenterFactory);
  }

  // ---- trackers

  @Provides
  static PaymentTracker paymentTracker(SearchRepository searchRepository, TrackerController trackerController,
      ItineraryRepository itineraryRepository, Executor executor) {
    // Uses the pre-purchase itinerary repository and the search repository from the app's
    // DataInjector, with tracking work handed to Executor.
    return new PaymentTracker(searchRepository, trackerController, itineraryRepository, executor);
  }

  @Provides
  static PaymentDomainEventTracker paymentDomainEventTracker(SendDomainEventUseCase sendDomainEvent) {
    // Domain events from the payment page are sent through SendDomainEventUseCase.
    return new PaymentDomainEventTrackerImpl(sendDomainEvent);
  }

  @Provides
  @IntoSet
  static ExternalFlightCheckoutTracker flightCheckoutTrackerImpl(SendDomainEventUseCase sendDomainEvent,
      TrackerController trackerController) {
    return new FlightCheckoutTrackerImpl(sendDomainEvent, trackerController);
  }

  /** The flexible products' tracker (ancillaries) hears the page's purchase clicks. */
  @Provides
  @IntoSet
  static ExternalFlightCheckoutTracker flexibleProductsTracker(TrackerController trackerController,
      ScreenCaptureEventSender screenCaptureEventSender, ShoppingCartRepository shoppingCartRepository) {
    // The second set contribution; it also needs the screen capture sender and the stored cart.
    return new FlexibleProductsTrackerImpl(trackerController, screenCaptureEventSender, shoppingCartRepository);
  }

  /**
   * The bookingId is ignored and the tier is looked up in FARE_PLUS_TIERS by exact, case-sensitive
   * match. For example, "BASIC" gives 0, "FLEX" gives 1 and "SUPERFLEX" gives 2, while "flex", an
   * unknown tier or null gives -1.
   */
  @Provides
  static Function2<Long, String, Integer> indexOfFarePlusType() {
    return (bookingId, tier) -> FARE_PLUS_TIERS.indexOf(tier);
  }

  @Provides
  static FlightCheckoutTracker flightCheckoutTracker(ShoppingCartRepository shoppingCartRepository,
      TrackerController trackerController, TrackerManager trackerManager, Configuration configuration,
      Executor executor, PaymentTracker paymentTracker,
      ExposedGetPrimeMembershipStatusInteractor primeMembershipStatus,
      ShoppingCartPriceFreezeItinerariesRepository priceFreezeItineraries, PriceFreezeTracking priceFreezeTracking,
      ExposedPrimeAncillaryReactivationTracker primeAncillaryReactivationTracker,
      ExposedPrimePaymentTracker primePaymentTracker,
      ExposedIsUserEligibleForFreeTrialInteractor isUserEligibleForFreeTrial,
      GetTravellersSummaryInfoInteractor travellersSummary,
      Function2<Long, String, Integer> indexOfFarePlusType, PreferencesControllerInterface preferences,
      ExposedIsSubscriptionAttachedToShoppingCartInteractor isSubscriptionAttached,
      ExposedPrimeTrackerFunnelLabels primeTrackerFunnelLabels,
      ExposedGetFlexDatesInsuranceUseCase flexDatesInsurance,
      FlexDatesPurchaseWidgetTracker flexDatesPurchaseWidgetTracker,
      C4arPurchaseWidgetTracker c4arPurchaseWidgetTracker, PaymentDomainEventTracker paymentDomainEventTracker,
      Set<ExternalFlightCheckoutTracker> trackers) {
    // The tracker receives the full ExternalFlightCheckoutTracker set, which holds at least the
    // two trackers above, plus a new PaymentTracker. Many of its Prime, price-freeze and
    // flexible-dates inputs come from FlightCheckoutSharedRootModule and return fixed values.
    return new FlightCheckoutTracker(shoppingCartRepository, trackerController, trackerManager, configuration,
        executor, paymentTracker, primeMembershipStatus, priceFreezeItineraries, priceFreezeTracking,
        primeAncillaryReactivationTracker, primePaymentTracker, isUserEligibleForFreeTrial, travellersSummary,
        indexOfFarePlusType, preferences, isSubscriptionAttached, primeTrackerFunnelLabels, flexDatesInsurance,
        flexDatesPurchaseWidgetTracker, c4arPurchaseWidgetTracker, paymentDomainEventTracker, trackers);
  }
}
