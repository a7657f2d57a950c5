/*
 * Provides the remaining inputs the flight payment graph asks for. The search, itinerary and
 * baggage repositories and TrackerManager are fetched from the app's DataInjector by casting the
 * injected Application to CaltarixApp. The pricing mode, seat map, hand luggage, ticket count and
 * price-freeze lookups return fixed values. The travellers provider reads the stored cart on each
 * call. The Prime, blocking-BIN and flexible-dates services answer false, NOT_APPLICABLE, null or
 * an empty value, and their trackers ignore every call.
 */
package com.caltarix.app.android.lib;

import android.app.Application;

import com.caltarix.domain.adapter.BlockingBinsState;
import com.caltarix.domain.adapter.BlockingBinsTouchpoint;
import com.caltarix.domain.adapter.ExposedBlockingBINsInteractor;
import com.caltarix.domain.adapter.ExposedGetFlexDatesInsuranceUseCase;
import com.caltarix.domain.adapter.ExposedIsEligibleForPrimeCancellationBenefitInteractor;
import com.caltarix.domain.adapter.ExposedIsEligibleForSubscriptionInteractor;
import com.caltarix.domain.adapter.ExposedIsSubscriptionAttachedToShoppingCartInteractor;
import com.caltarix.domain.adapter.ExposedIsUserEligibleForFreeTrialInteractor;
import com.caltarix.domain.adapter.ExposedSaveIsEligibleForSubscriptionInteractor;
import com.caltarix.domain.ancillaries.flexdates.tracking.C4arPurchaseWidgetTracker;
import com.caltarix.domain.ancillaries.flexdates.tracking.FlexDatesPurchaseWidgetTracker;
import com.caltarix.domain.ancillaries.handluggage.interactor.GetAvailableHandLuggageOptionsInteractor;
import com.caltarix.domain.ancillaries.handluggage.model.HandLuggageOptions;
import com.caltarix.domain.entities.ancillaries.insurances.Insurance;
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType;
import com.caltarix.domain.bookingflow.data.ItineraryRepository;
import com.caltarix.domain.bookingflow.data.SeatMapRepository;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.bookingflow.interactor.GetTotalLeftTicketsInteractor;
import com.caltarix.domain.bookingflow.interactor.GetTravellersSummaryInfoInteractor;
import com.caltarix.domain.common.tracking.BlockingBinsTrackingOrigin;
import com.caltarix.domain.common.tracking.ExposedPrimeBlockingBinsTracker;
import com.caltarix.domain.common.tracking.ExposedPrimePaymentTracker;
import com.caltarix.domain.common.tracking.ExposedPrimeTrackerFunnelLabels;
import com.caltarix.domain.data.BaggageInformationRepository;
import com.caltarix.domain.entities.PricingBreakdownMode;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;
import com.caltarix.domain.payment.interactors.ObfuscateCreditCardInteractor;
import com.caltarix.domain.pricefreeze.repository.ShoppingCartPriceFreezeItinerariesRepository;
import com.caltarix.domain.pricefreeze.tracker.PriceFreezeTracking;
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository;
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository;
import com.caltarix.domain.repositories.prime.ExposedPrimeAncillaryReactivationTracker;
import com.caltarix.prime.api.funnel.interactors.PrimeUpdateSubscriptionProductInteractor;
import com.caltarix.prime.api.funnel.model.PrimePaymentDisclaimerMapper;
import com.caltarix.tracking.TrackerManager;
import com.caltarix.ui.view.RequestValidationHandler;
import com.obrenex.flightcheckout.impl.ui.validators.CardNumberValidationHandler;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The shared bindings that the flight payment page needs and that no module of the root gives yet:
 * the booking funnel's search, itinerary and baggage information (the data layer's), its seats,
 * hand luggage and pricing mode (no class in the app: nothing chosen, the default
 * breakdown), the travellers and tickets of the funnel's cart, and the Prime, price-freeze and
 * flexible-dates services of other areas (stand-ins: no Prime subscription, free trial or blocked
 * card range, no price freeze or flexible-dates product, their trackers record nothing). Each
 * binding here goes as soon as another root module gives the same one.
 */
@Module
public final class FlightCheckoutSharedRootModule {
  /**
   * The constructor is private because the module only has static providers.
   */
  private FlightCheckoutSharedRootModule() {
  }

  // ---- the booking funnel

  @Provides
  static PricingBreakdownModeRepository pricingBreakdownModeRepository() {
    // Every lookup returns DEFAULT regardless of the cart, so FlightCheckoutUseCase,
    // PromoCodeRepositoryImpl and the promo code presenters all see the same mode.
    return () -> PricingBreakdownMode.DEFAULT;
  }

  /** The funnel's search, itinerary and baggage information: the data layer's, as DataInjector keeps them. */
  @Provides
  static SearchRepository searchRepository(Application application) {
    // The cast requires the injected Application to be a CaltarixApp; any other Application
    // subclass fails with ClassCastException when this is injected. Each injection asks the
    // DataInjector again, and whether it hands back the same repository is decided there.
    return ((CaltarixApp) application).getDependencyInjector().getDataInjector().provideSearchRepository();
  }

  @Provides
  static ItineraryRepository itineraryRepository(Application application) {
    // Returns the pre-purchase itinerary repository, which PaymentTracker then receives; the
    // CaltarixApp cast rule above applies.
    return ((CaltarixApp) application).getDependencyInjector().getDataInjector().provideItineraryRepositoryPrePurchase();
  }

  @Provides
  static SeatMapRepository seatMapRepository() {
    // Each call returns null, so GetPricingBreakdownElementUseCase gets no seat map from this
    // binding.
    return () -> null;
  }

  @Provides
  static BaggageInformationRepository baggageInformationRepository(Application application) {
    // Same CaltarixApp cast and DataInjector lookup as the search repository.
    return ((CaltarixApp) application).getDependencyInjector().getDataInjector().provideBaggageInformationRepository();
  }

  @Provides
  static GetAvailableHandLuggageOptionsInteractor getAvailableHandLuggageOptionsInteractor() {
    // Every call returns a new HandLuggageOptions built with null.
    return () -> new HandLuggageOptions(null);
  }

  /** The travellers of the funnel's cart. */
  @Provides
  static GetTravellersSummaryInfoInteractor getTravellersSummaryInfoInteractor(ShoppingCartRepository carts) {
    // The cart is read when the interactor is invoked, not when it is injected, so carts stored
    // later by ModifyShoppingCartUseCase are seen.
    return () -> {
      ShoppingCart cart = carts.obtain();
      // With no stored cart it returns an empty list instead of null, so callers can iterate the
      // result without a check.
      return cart == null ? Collections.emptyList() : cart.getTravellers();
    };
  }

  /** The ticket count is the search's; without it, none is shown. */
  @Provides
  static GetTotalLeftTicketsInteractor getTotalLeftTicketsInteractor() {
    return () -> 0;
  }

  @Provides
  static ShoppingCartPriceFreezeItinerariesRepository shoppingCartPriceFreezeItinerariesRepository() {
    return () -> null;
  }

  @Provides
  static TrackerManager trackerManager(android.app.Application application) {
    // Uses the fully qualified android.app.Application, the same type as the imported one, so the
    // CaltarixApp cast rule applies here too.
    return ((CaltarixApp) application).getDependencyInjector().getDataInjector().provideTrackerManager();
  }

  @Provides
  static ObfuscateCreditCardInteractor obfuscateCreditCardInteractor() {
    return new ObfuscateCreditCardInteractor();
  }

  @Provides
  static RequestValidationHandler requestValidationHandler() {
    // Card number checks are handled by CardNumberValidationHandler, newly created per injection.
    return new CardNumberValidationHandler();
  }

  // ---- other areas' services (stand-ins)

  @Provides
  static ExposedGetFlexDatesInsuranceUseCase getFlexDatesInsuranceUseCase() {
    // Every lookup returns a new Insurance of InsuranceType.NONE with 0.0 and an empty map,
    // whatever the cart holds.
    return () -> new Insurance("", InsuranceType.NONE, "", 0.0, Collections.emptyMap());
  }

  @Provides
  static FlexDatesPurchaseWidgetTracker flexDatesPurchaseWidgetTracker() {
    // Both callbacks ignore the policy and do nothing.
    return new FlexDatesPurchaseWidgetTracker() {
      @Override
      public void onClick(String policy) {
      }

      @Override
      public void onError(String policy) {
      }
    };
  }

  @Provides
  static C4arPurchaseWidgetTracker c4arPurchaseWidgetTracker() {
    return new C4arPurchaseWidgetTracker() {
      @Override
      public void onClick() {
      }

      @Override
      public void onError() {
      }
    };
  }

  @Provides
  static PriceFreezeTracking priceFreezeTracking() {
    // All five arguments are ignored, so nothing about price freeze is recorded.
    return (hasPriceFreezeInCart, trackingScenario, expirationDateMilliseconds, isPrime, bookingId) -> {
    };
  }

  @Provides
  static ExposedPrimeAncillaryReactivationTracker primeAncillaryReactivationTracker() {
    return () -> {
    };
  }

  @Provides
  static ExposedPrimePaymentTracker primePaymentTracker() {
    // Ignores the breakdown and the eligibility flag.
    return (PricingBreakdown pricingBreakdown, boolean isUserEligibleForFreeTrial) -> {
    };
  }

  @Provides
  static ExposedPrimeTrackerFunnelLabels primeTrackerFunnelLabels() {
    // Returns an empty label whether or not the user is eligible for a free trial.
    return isUserEligibleForFreeTrial -> "";
  }

  @Provides
  static ExposedPrimeBlockingBinsTracker primeBlockingBinsTracker() {
    return new ExposedPrimeBlockingBinsTracker() {
      @Override
      public void trackEligibleCreditCardShown(BlockingBinsTrackingOrigin origin) {
      }

      @Override
      public void trackRiskyCreditCardShown(BlockingBinsTrackingOrigin origin) {
      }
    };
  }

  @Provides
  static ExposedIsUserEligibleForFreeTrialInteractor isUserEligibleForFreeTrialInteractor() {
    return new ExposedIsUserEligibleForFreeTrialInteractor() {
      @Override
      public Object invoke(long bookingId, Continuation<? super Boolean> continuation) {
        // Returning a plain value instead of COROUTINE_SUSPENDED follows Kotlin's suspend calling
        // convention for a call that completed without suspending, so Kotlin callers see false at
        // once for every booking.
        return false;
      }
    };
  }

  @Provides
  static ExposedIsEligibleForPrimeCancellationBenefitInteractor isEligibleForPrimeCancellationBenefit() {
    return new ExposedIsEligibleForPrimeCancellationBenefitInteractor() {
      @Override
      public Object invoke(boolean flag, Continuation<? super Boolean> continuation) {
        // Completes immediately with false, ignoring the flag, so pricing breakdowns never show
        // the cancellation benefit.
        return false;
      }
    };
  }

  @Provides
  static ExposedIsSubscriptionAttachedToShoppingCartInteractor isSubscriptionAttachedToShoppingCart() {
    // BinCheckPresenter and FlightCheckoutTracker both see no subscription attached to the cart.
    return () -> false;
  }

  @Provides
  static ExposedIsEligibleForSubscriptionInteractor isEligibleForSubscriptionInteractor() {
    return new ExposedIsEligibleForSubscriptionInteractor() {
    };
  }

  @Provides
  static ExposedBlockingBINsInteractor blockingBINsInteractor() {
    // Every touchpoint gets NOT_APPLICABLE, and that is what BinCheckPresenter receives.
    return (BlockingBinsTouchpoint touchpoint) -> BlockingBinsState.NOT_APPLICABLE;
  }

  @Provides
  static ExposedSaveIsEligibleForSubscriptionInteractor saveIsEligibleForSubscriptionInteractor() {
    // Discards both the touchpoint and the eligibility flag, so nothing is saved.
    return (BlockingBinsTouchpoint touchpoint, boolean isEligibleForSubscription) -> {
    };
  }

  @Provides
  static PrimeUpdateSubscriptionProductInteractor primeUpdateSubscriptionProductInteractor() {
    // Answers false for any card number.
    return cardNumber -> false;
  }

  @Provides
  static PrimePaymentDisclaimerMapper primePaymentDisclaimerMapper() {
    // The mapper yields null on every call.
    return () -> null;
  }
}
