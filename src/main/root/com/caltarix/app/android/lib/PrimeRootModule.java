/*
 * Builds the membership's interactors, pages and presenter factory as static Dagger providers, and
 * hands them out through PrimeRootEntryPoint rather than by injection into screens. One singleton
 * PrimeService feeds the offers, perks and deals interactors. The offers interactor in turn feeds
 * the selected-offer lookup, reactivation and free-cancellation eligibility. Bindings that need to
 * start an activity are provided as Function1<Activity, …>, so the caller passes its activity at
 * use time and the singleton graph never holds one. The pricing-breakdown change and the
 * current-cart lookup both read the cart stored in ShoppingCartRepository.
 */
package com.caltarix.app.android.lib;

import static com.caltarix.domain.navigation.PageKeysKt.HOTELS_PAGE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.caltarix.app.android.view.HomeActivity;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.ExposedGetSelectedSubscriptionOfferInteractor;
import com.caltarix.domain.adapter.ExposedGetStoredSearchesInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.bookingflow.interactor.ModifyShoppingCartPricingBreakdownModeInteractor;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.di.common.IoDispatcher;
import com.caltarix.domain.di.common.MainDispatcher;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.deeplinks.OpenUrlModel;
import com.caltarix.presentation.webview.PdfNavigationModel;
import com.caltarix.prime.ancillary.data.IsUserEligibleForPrimeReactivationInteractorImpl;
import com.caltarix.prime.ancillary.domain.GetCurrentShoppingCartInteractor;
import com.caltarix.prime.benefits.presentation.PrimeBenefitsCarouselUiMapper;
import com.caltarix.prime.cancellation.data.HasPriceFreezeInteractorImpl;
import com.caltarix.prime.cancellation.data.net.PrimeSubscriptionPerksNetControllerImpl;
import com.caltarix.prime.cancellation.domain.GetPrimeSubscriptionPerksInteractor;
import com.caltarix.prime.cancellation.domain.IsEligibleToShowFreeCancellationInSubscriptionInteractor;
import com.caltarix.prime.cancellation.domain.IsEligibleToShowFreeCancellationInSubscriptionInteractor_Factory;
import com.caltarix.prime.common.data.net.PrimeService;
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor;
import com.caltarix.prime.common.router.ReactivationPrimeAncillaryPageInteractor;
import com.caltarix.prime.deals.implementation.data.net.PrimeHottestDealsNetControllerImpl;
import com.caltarix.prime.deals.implementation.data.net.PrimeWeekendDealsNetControllerImpl;
import com.caltarix.prime.deals.implementation.domain.GetPrimeHottestDealsInteractor;
import com.caltarix.prime.deals.implementation.domain.GetPrimeWeekendDealsInteractor;
import com.caltarix.prime.funnel.presentation.PrimePaymentTermsAndConditionsPresenter;
import com.caltarix.prime.funnel.presentation.PrimePaymentTermsAndConditionsPresenter_Factory;
import com.caltarix.prime.funnel.presentation.model.PrimePaymentTermsAndConditionsUiMapper;
import com.caltarix.prime.subscription.data.GetSelectedSubscriptionOfferInteractor;
import com.caltarix.prime.subscription.data.GetSubscriptionOffersInteractorImpl;
import com.caltarix.prime.subscription.domain.interactors.GetSubscriptionOffersInteractor;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The membership's pieces: its MSL calls (subscription offers, perks, deals), the
 * benefits carousel, the free-cancellation eligibility, the reactivation page of the funnel and the
 * payment terms. The screens that host them are not in the app: they are reached through
 * {@link PrimeRootEntryPoint}, the pages that need an activity as functions of it.
 */
@Module
public final class PrimeRootModule {
  /**
   * Every provider is static, so Dagger never needs an instance and none can be created.
   */
  private PrimeRootModule() {
  }

  /**
   * Hilt resolves each accessor against the singleton component on every call, so unscoped
   * bindings below yield a new object per call.
   */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface PrimeRootEntryPoint {
    ReactivationPrimeAncillaryPageInteractor reactivationPrimeAncillaryPageInteractor();

    IsEligibleToShowFreeCancellationInSubscriptionInteractor isEligibleToShowFreeCancellationInSubscriptionInteractor();

    GetPrimeSubscriptionPerksInteractor getPrimeSubscriptionPerksInteractor();

    GetPrimeHottestDealsInteractor getPrimeHottestDealsInteractor();

    GetPrimeWeekendDealsInteractor getPrimeWeekendDealsInteractor();

    /**
     * Invoke the returned function with the hosting activity; each invocation builds a mapper
     * whose pages start activities from that activity.
     */
    Function1<Activity, PrimeBenefitsCarouselUiMapper> primeBenefitsCarouselUiMapper();

    Function1<Activity, PrimePaymentTermsAndConditionsPresenter.Factory> primePaymentTermsAndConditionsPresenterFactory();
  }

  /** The user's membership status, as the membership keeps it on the device, for every area. */
  @Provides
  static ExposedGetPrimeMembershipStatusInteractor primeMembershipStatus(@ApplicationContext Context context) {
    // Unscoped: each injection gets a new interactor over the application context, so it is not
    // tied to any activity's lifetime.
    return new GetPrimeMembershipStatusInteractor(context);
  }

  @Provides
  @Singleton
  static PrimeService primeService(ServiceProvider serviceProvider) {
    // Created once by ServiceProvider and shared by the offers, perks and deals interactors.
    return serviceProvider.provideService(PrimeService.class);
  }

  @Provides
  static GetSubscriptionOffersInteractor getSubscriptionOffersInteractor(PrimeService service) {
    // Unscoped, but every instance calls through the same singleton PrimeService.
    return new GetSubscriptionOffersInteractorImpl(service);
  }

  @Provides
  static ExposedGetSelectedSubscriptionOfferInteractor getSelectedSubscriptionOfferInteractor(
      ShoppingCartRepository shoppingCartRepository, GetSubscriptionOffersInteractor offers) {
    // Uses the offers binding above, so the selected offer comes through the same service as the
    // offer list.
    return new GetSelectedSubscriptionOfferInteractor(shoppingCartRepository, offers);
  }

  /**
   * The funnel's cart service is not in the app: the stored cart keeps the default breakdown, so the
   * change gives back the stored cart of that booking, and fails for any other.
   */
  @Provides
  static ModifyShoppingCartPricingBreakdownModeInteractor modifyShoppingCartPricingBreakdownModeInteractor(
      ShoppingCartRepository shoppingCartRepository) {
    // The trailing continuation is that of a Kotlin suspend function; returning a value directly
    // completes the call without suspending. The mode argument is ignored. Example: with a stored
    // cart for booking 42, a call for 42 returns Right(cart), while a call for 43, or any call
    // with no stored cart, returns Left(UNKNOWN, "no cart of booking 43").
    return (bookingId, mode, continuation) -> {
      ShoppingCart cart = shoppingCartRepository.obtain();
      return cart != null && cart.getBookingId() == bookingId ? new Either.Right<>(cart)
          : new Either.Left<>(MslError.Companion.from(ErrorCode.UNKNOWN, "no cart of booking " + bookingId));
    };
  }

  @Provides
  static ReactivationPrimeAncillaryPageInteractor reactivationPrimeAncillaryPageInteractor(
      ExposedGetPrimeMembershipStatusInteractor primeStatus, GetSubscriptionOffersInteractor offers,
      ModifyShoppingCartPricingBreakdownModeInteractor modifyPricingBreakdownMode, CrashlyticsController crashlytics) {
    // Reactivation eligibility is derived only from the membership status; the page also gets the
    // offers, the breakdown change above and the crash controller.
    return new ReactivationPrimeAncillaryPageInteractor(new IsUserEligibleForPrimeReactivationInteractorImpl(primeStatus),
        offers, modifyPricingBreakdownMode, crashlytics);
  }

  @Provides
  static IsEligibleToShowFreeCancellationInSubscriptionInteractor isEligibleToShowFreeCancellationInSubscriptionInteractor(
      ShoppingCartRepository shoppingCartRepository, GetSubscriptionOffersInteractor offers, Configuration configuration,
      @IoDispatcher CoroutineDispatcher io) {
    // newInstance on the Dagger-generated factory calls the constructor directly. The price-freeze
    // check reads the stored cart, and the IO dispatcher is passed for the interactor's background
    // work.
    return IsEligibleToShowFreeCancellationInSubscriptionInteractor_Factory.newInstance(
        new HasPriceFreezeInteractorImpl(shoppingCartRepository), offers, configuration, io);
  }

  @Provides
  @Singleton
  static GetPrimeSubscriptionPerksInteractor getPrimeSubscriptionPerksInteractor(PrimeService service) {
    // @Singleton, so the perks interactor and its net controller are built once, while the deals
    // interactors below are rebuilt on each request.
    return new GetPrimeSubscriptionPerksInteractor(new PrimeSubscriptionPerksNetControllerImpl(service));
  }

  @Provides
  static GetPrimeHottestDealsInteractor getPrimeHottestDealsInteractor(PrimeService service,
      ExposedGetStoredSearchesInteractor storedSearches) {
    // Each instance gets its own net controller over the shared service, plus the stored searches.
    return new GetPrimeHottestDealsInteractor(new PrimeHottestDealsNetControllerImpl(service), storedSearches);
  }

  @Provides
  static GetPrimeWeekendDealsInteractor getPrimeWeekendDealsInteractor(PrimeService service,
      ExposedGetStoredSearchesInteractor storedSearches) {
    // Same wiring as the hottest deals, with the weekend-deals net controller.
    return new GetPrimeWeekendDealsInteractor(new PrimeWeekendDealsNetControllerImpl(service), storedSearches);
  }

  /** The money card's search opens the flight search, which starts on the home screen. */
  @Provides
  static Function1<Activity, PrimeBenefitsCarouselUiMapper> primeBenefitsCarouselUiMapper(ABTestController abTestController,
      GetLocalizablesInterface localizables, SpecialDayInteractor specialDayInteractor,
      @Named(HOTELS_PAGE) Function1<Activity, AutoPage<String>> hotelsPage,
      Function1<Activity, Page<PdfNavigationModel>> pdfViewPage, AccommodationFunnelUrlBuilder hotelsUrlBuilder) {
    // Each invocation builds a new mapper. The hotels and PDF page factories are invoked with the
    // same activity. The cast fixes the lambda's target as DeepLinkPage<Search>; the Search
    // argument is dropped and only HomeActivity is started from the given activity.
    return activity -> new PrimeBenefitsCarouselUiMapper(abTestController, localizables, specialDayInteractor,
        hotelsPage.invoke(activity), (DeepLinkPage<Search>) search -> activity.startActivity(new Intent(activity, HomeActivity.class)),
        pdfViewPage.invoke(activity), hotelsUrlBuilder);
  }

  @Provides
  static PrimePaymentTermsAndConditionsUiMapper primePaymentTermsAndConditionsUiMapper(GetLocalizablesInterface localizables,
      Market market) {
    // Unscoped; each presenter creation through its Provider gets a new mapper.
    return new PrimePaymentTermsAndConditionsUiMapper(localizables, market);
  }

  /** The full terms open in the browser. */
  @Provides
  static Function1<Activity, PrimePaymentTermsAndConditionsPresenter.Factory> primePaymentTermsAndConditionsPresenterFactory(
      @MainDispatcher Provider<CoroutineDispatcher> main, Provider<PrimePaymentTermsAndConditionsUiMapper> uiMapper,
      ShoppingCartRepository shoppingCartRepository, Provider<ExposedGetSelectedSubscriptionOfferInteractor> selectedOffer) {
    // The Provider parameters defer creating the dispatcher, mapper and selected-offer interactor
    // until the generated factory's get runs, so each presenter gets its own.
    return activity -> {
      // Each lambda passed as a Provider builds a fresh URL page, bound to this activity, and a
      // fresh current-cart interactor on every get. The page parses the model's URL and hands it
      // to ACTION_VIEW.
      PrimePaymentTermsAndConditionsPresenter_Factory factory = PrimePaymentTermsAndConditionsPresenter_Factory.create(main, uiMapper,
          () -> (Page<OpenUrlModel>) model -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl()))),
          () -> new GetCurrentShoppingCartInteractor(shoppingCartRepository), selectedOffer);
      // The method reference adapts the generated factory's get to
      // PrimePaymentTermsAndConditionsPresenter.Factory, forwarding that interface's arguments
      // unchanged.
      return factory::get;
    };
  }
}
