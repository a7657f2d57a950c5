/*
 * Sends analytics events for the flight checkout payment page. FlightCheckoutTracker reads the
 * current shopping cart from ShoppingCartRepository and passes derived labels to several sinks:
 * TrackerController for category, action and label events, TrackerManager through the executor for
 * the flight order attributes, and the prime, price freeze, flex dates, C4ar and domain event
 * trackers. trackPurchaseButtonClicked is the main entry; it notifies the external trackers and
 * then calls the per-topic methods in a fixed order. The class keeps no mutable state of its own,
 * and each method that needs the cart calls obtain() itself. The top-level TrackerController
 * extensions send fixed events for 3-D Secure redirection, terms screens and payment retry,
 * turning error values into label strings.
 */
package com.obrenex.flightcheckout.impl.tracker

import com.obrenex.flightcheckout.api.tracker.ExternalFlightCheckoutTracker
import com.obrenex.flightcheckout.impl.tracker.domainEvent.PaymentDomainEventTracker
import com.caltarix.domain.adapter.ExposedGetFlexDatesInsuranceUseCase
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.ExposedIsSubscriptionAttachedToShoppingCartInteractor
import com.caltarix.domain.adapter.ExposedIsUserEligibleForFreeTrialInteractor
import com.caltarix.domain.ancillaries.flexdates.tracking.C4arPurchaseWidgetTracker
import com.caltarix.domain.ancillaries.flexdates.tracking.FlexDatesPurchaseWidgetTracker
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.domain.bookingflow.interactor.GetTravellersSummaryInfoInteractor
import com.caltarix.domain.common.tracking.ExposedPrimePaymentTracker
import com.caltarix.domain.common.tracking.ExposedPrimeTrackerFunnelLabels
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.entities.shoppingcart.FarePlusType
import com.caltarix.domain.entities.shoppingcart.PromoCode
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.pricefreeze.repository.ShoppingCartPriceFreezeItinerariesRepository
import com.caltarix.domain.pricefreeze.tracker.PriceFreezeTracking
import com.caltarix.domain.repositories.prime.ExposedPrimeAncillaryReactivationTracker
import com.caltarix.domain.utils.StringUtils
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager

import java.util.EnumMap
import java.util.Locale
import com.obrenex.flightcheckout.impl.domain.model.CollectionError
import com.obrenex.flightcheckout.impl.domain.model.FlightCheckoutRetryError

/**
 * Each dependency is injected; trackers is the set of external listeners told about purchase
 * clicks before any cart lookup.
 */
class FlightCheckoutTracker(
    private val shoppingCartRepository: ShoppingCartRepository,
    private val trackerController: TrackerController,
    private val trackerManager: TrackerManager,
    private val configuration: Configuration,
    private val executor: Executor,
    private val paymentTracker: PaymentTracker,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val shoppingCartPriceFreezeItinerariesRepository: ShoppingCartPriceFreezeItinerariesRepository,
    private val priceFreezeTracker: PriceFreezeTracking,
    private val primeAncillaryReactivationTracker: ExposedPrimeAncillaryReactivationTracker,
    private val primePaymentTracker: ExposedPrimePaymentTracker,
    private val isUserEligibleForFreeTrialInteractor: ExposedIsUserEligibleForFreeTrialInteractor,
    private val getTravellersSummaryInfoInteractor: GetTravellersSummaryInfoInteractor,
    private val getIndexOfFarePlusType: (bookingId: Long, tier: String) -> Int,
    private val preferencesController: PreferencesControllerInterface,
    private val isSubscriptionAttachedToShoppingCartInteractor: ExposedIsSubscriptionAttachedToShoppingCartInteractor,
    private val exposedPrimeTrackerFunnelLabels: ExposedPrimeTrackerFunnelLabels,
    private val getFlexDatesInsuranceInteractor: ExposedGetFlexDatesInsuranceUseCase,
    private val flexDatesPurchaseWidgetTracker: FlexDatesPurchaseWidgetTracker,
    private val c4arPurchaseWidgetTracker: C4arPurchaseWidgetTracker,
    private val paymentDomainEventTracker: PaymentDomainEventTracker,
    private val trackers: Set<@JvmSuppressWildcards ExternalFlightCheckoutTracker>
) {
    companion object {
        /**
         * Used as a preference key; the stored string is read as the selected airline when the
         * payment trace starts.
         */
        private const val BOOKING_FLOW_PAGE = "booking_flow_airlines_selected"
    }

    // Asks the interactor on every call and does not cache the answer, so each caller sees the
    // status at that moment.
    fun isPrimeUserLoggedForCurrentMarket() = getPrimeMembershipStatusInteractor().isPrime()

    // Returns without any event when there is no cart. A paid prime member wins over an attached
    // subscription, and when neither holds nothing is sent.
    suspend fun trackPrimeSubscription() {
        val shoppingCart = shoppingCartRepository.obtain() ?: return
        if (isPrimeUserLoggedForCurrentMarket()) {
            trackerController.trackEvent(
                "flights_pay_page",
                "unlocked",
                String.format("subscriber_included_booking_user:%1\$s", "paidprime")
            )
        } else if (isSubscriptionAttachedToShoppingCartInteractor.invoke()) {
            // Free trial eligibility is checked for this booking id and picks the funnel label
            // that replaces "paidprime" in the same label pattern.
            val isUserEligible = isUserEligibleForFreeTrialInteractor(shoppingCart.bookingId)
            val userLabel = exposedPrimeTrackerFunnelLabels
                .getFreeTrialLimitationLabel(isUserEligible)

            trackerController.trackEvent(
                "flights_pay_page",
                "unlocked",
                String.format("subscriber_included_booking_user:%1\$s", userLabel)
            )
        }
    }

    // Sends nothing when bookingDetail or its collectionState is null; inside run, this is the
    // lowercased collection state or "unknown".
    fun trackBookingStatus(bookingDetail: BookingDetail?) {
        bookingDetail?.collectionState
            ?.apply {
                // A blank collection state is reported as "unknown"; otherwise the lowercased value is sent as is
                lowercase(Locale.ROOT).let { if (it.trim { char -> char <= ' ' }.isEmpty()) "unknown" else it }.run {
                    // Locale.ROOT keeps lowercasing independent of the device language, so labels
                    // match across locales.
                    val lowercaseStatus = bookingDetail.bookingStatus.value().lowercase(Locale.ROOT)

                    // For example, a status value "CONTRACT" and collection state "Paid" give
                    // category "flight_confirmation_page_contract" and label
                    // "booking-status_onload_status:contract_collectionstate:paid".
                    trackerController.trackEvent(
                        String.format("flight_confirmation_page_%s", lowercaseStatus),
                        "booking-status",
                        String.format("booking-status_onload_status:%s_collectionstate:%s", lowercaseStatus, this)
                    )
                }
            }
    }

    // Reads the current flex dates insurance and hands its policy to the widget tracker.
    fun trackPurchaseWithFlexDatesClicked() {
        getFlexDatesInsuranceInteractor.invoke().policy.run {
            flexDatesPurchaseWidgetTracker.onClick(this)
        }
    }

    fun trackPurchaseWithC4arClicked() {
        c4arPurchaseWidgetTracker.onClick()
    }

    // The generic front-end error event is always sent first. The flags are independent, so one
    // click can also send a flex dates error, a C4ar error and a missing-conditions event.
    fun trackPurchaseButtonClickedWithError(
        hasFlexDates: Boolean,
        hasC4ar: Boolean,
        isPrivacyPolicyChecked: Boolean
    ) {
        trackerController.trackEvent(
            "flights_pay_page",
            "confirm_purchase",
            "purchase_clicks_flight_FE_error"
        )
        if (hasFlexDates) {
            getFlexDatesInsuranceInteractor.invoke().policy.run {
                flexDatesPurchaseWidgetTracker.onError(this)
            }
        }
        if (hasC4ar) {
            c4arPurchaseWidgetTracker.onError()
        }
        if (!isPrivacyPolicyChecked) {
            trackerController.trackEvent(
                "flights_pay_page",
                "payment_details_error",
                "no_conditions_accepted"
            )
        }
    }

    // Starts the Firebase trace "paymentToConfirmationTrace" tagged with the stored airline. Flex
    // dates take priority over C4ar when both are true, and with neither only the trace starts.
    @Suppress("MagicNumber")
    suspend fun trackDoublePaymentButtonClicked(
        hasFlexDates: Boolean,
        hasC4ar: Boolean
    ) {
        val selectedAirline =
            preferencesController.getStringValue(BOOKING_FLOW_PAGE)
        trackerController.startFirebaseFlowLoadingTraceWithParameters("paymentToConfirmationTrace", selectedAirline)
        if (hasFlexDates) {
            paymentDomainEventTracker.onComponentTapped(PaymentDomainEventTracker.ComponentType.FLEX)
        } else if (hasC4ar) {
            paymentDomainEventTracker.onComponentTapped(PaymentDomainEventTracker.ComponentType.C4AR)
        }
    }

    // Paired with trackSavedCreditCardNotSelected; the two labels differ only in the trailing
    // "_not".
    fun trackSavedCreditCardSelected() {
        trackerController.trackEvent("flights_pay_page", "payment_details", "payment_method_selected_CC_saved_used")
    }

    fun trackSavedCreditCardNotSelected() {
        trackerController.trackEvent("flights_pay_page", "payment_details", "payment_method_selected_CC_saved_used_not")
    }

    // External trackers are notified before the cart lookup, so they receive onPurchaseClicked
    // even when no cart exists; every later event needs the cart and is skipped when obtain()
    // returns null.
    suspend fun trackPurchaseButtonClicked(
        cardType: CollectionMethodType,
        isPriceReconfirmationCancelled: Boolean,
        initialPrice: String,
        finalPrice: String
    ) {
        trackers.forEach { tracker -> tracker.onPurchaseClicked() }
        val shoppingCart = shoppingCartRepository.obtain() ?: return

        trackPurchaseClickFlightEvent()
        trackPaymentMethodSelected(cardType.value())
        trackPaymentConfirmed(shoppingCart)
        trackPurchaseClickFlightEventWithBookingId(shoppingCart)
        trackPurchaseWhenFlexDatesIncluded(shoppingCart)
        trackPurchaseWhenPriceFreezeIncluded(shoppingCart)
        // Prime reactivation and prime payment tracking run on every purchase with a cart, and the
        // payment tracker gets the cart's pricing breakdown plus free trial eligibility for the
        // booking.
        primeAncillaryReactivationTracker.trackOnPaymentButtonClicked()
        primePaymentTracker.trackOnPurchaseWithoutErrors(
            shoppingCart.pricingBreakdown,
            isUserEligibleForFreeTrialInteractor(shoppingCart.bookingId)
        )

        // The repricing event is sent only when the user closed the price reconfirmation and still
        // paid; both prices are passed through as given.
        if (isPriceReconfirmationCancelled) {
            trackWhenRepricingIsCancelledButUserPays(initialPrice, finalPrice)
        }

        // The fare plus tier event comes last, after the repricing check.
        trackFarePlusProductsContinue(shoppingCart)
    }

    // Builds the attribute map for the flight order event and queues it on the executor. The
    // payment tracker call then runs directly in the caller with the current market's currency.
    fun trackPaymentConfirmed(shoppingCart: ShoppingCart) {
        val parameters: MutableMap<AttributeTracks, String> =
            EnumMap(AttributeTracks::class.java)
        shoppingCart.run {
            // TOTAL_BASKET_VALUE is left out when the cart has no total price, while the promo
            // attributes are always present.
            if (totalPrice != null) {
                parameters[AttributeTracks.TOTAL_BASKET_VALUE] = totalPrice.toString()
            }
            // For promo codes "A" and "B", PROMO_CODE is "true" and PROMO_CODE_VALUE is "A-B"; a
            // null or empty list gives "false" and an empty value.
            if (!promoCodes.isNullOrEmpty()) {
                parameters[AttributeTracks.PROMO_CODE] = "true"
                parameters[AttributeTracks.PROMO_CODE_VALUE] = getJoinedPromoCodeList(promoCodes)
            } else {
                parameters[AttributeTracks.PROMO_CODE] = "false"
                parameters[AttributeTracks.PROMO_CODE_VALUE] = ""
            }
            // PAYMENT_DETAILS_SAVED is set to "false" whatever card was used.
            parameters[AttributeTracks.PAYMENT_DETAILS_SAVED] = "false"
            parameters[AttributeTracks.REF_ID] = bookingId.toString()
            // The lambda captures parameters; the map is not changed after this point, so the
            // queued event sends the values built above.
            executor.enqueueAndExecute {
                trackerManager.trackEvent(EventTracks.FLIGHT_ORDER, parameters)
            }
        }
        val currencyCode = configuration.currentMarket.currency
        paymentTracker.track(shoppingCart.totalPrice, currencyCode, shoppingCart.promoCodes)
    }

    // Each promo's code is added in list order, including nulls, and the list is joined with "-"
    // by StringUtils.
    fun getJoinedPromoCodeList(promoCodes: List<PromoCode>): String {
        val promos: MutableList<String?> = mutableListOf()
        promoCodes.forEach { promo -> promos.add(promo.code) }
        return StringUtils.join("-", promos)
    }

    fun trackPurchaseClickFlightEvent() {
        trackerController.trackEvent("flights_pay_page", "confirm_purchase", "purchase_clicks_flight")
    }

    fun trackPaymentMethodSelected(cardType: String) {
        trackerController.trackEvent(
            "flights_pay_page",
            "payment_details",
            "payment_method_selected_$cardType"
        )
    }

    // For booking id 123 the label is "purchase_clicks_flight_id:123".
    fun trackPurchaseClickFlightEventWithBookingId(shoppingCart: ShoppingCart) {
        String.format("purchase_clicks_flight_id:%s", shoppingCart.bookingId.toString())
            .also {
                trackerController.trackEvent(
                    "flights_pay_page",
                    "confirm_purchase",
                    it
                )
            }
    }

    // Only the first insurance item whose policy maps to FLEXIBLE_DATES is reported. No insurance
    // items or no match means no event.
    fun trackPurchaseWhenFlexDatesIncluded(shoppingCart: ShoppingCart) {
        shoppingCart.run {
            insuranceShoppingItems
                ?.firstOrNull { InsuranceType.mapFromPolicy(it.insurance.policy) == InsuranceType.FLEXIBLE_DATES }
        }?.also {
            // The raw policy string goes into the label, e.g. a policy "P1" gives
            // "ancillary_product_selected_cat:FLEX_pol:P1_pag:payfl".
            trackerController.trackEvent(
                "flights_pay_page",
                "ancillary_selection",
                String.format("ancillary_product_selected_cat:FLEX_pol:%s_pag:payfl", it.insurance.policy)
            )
        }
    }
    // Sends nothing when the price freeze itineraries repository is empty. The first argument is
    // true only when the cart holds at least one itinerary price freeze item.
    fun trackPurchaseWhenPriceFreezeIncluded(shoppingCart: ShoppingCart) {
        shoppingCartPriceFreezeItinerariesRepository.obtain()?.also {
            priceFreezeTracker.trackPrimePricePaymentPage(
                !shoppingCart.otherProductsShoppingItemContainer?.itineraryPriceFreezeShoppingItems.isNullOrEmpty(),
                it.trackingScenario,
                it.expirationDateMilliseconds,
                isPrimeUserLoggedForCurrentMarket(),
                it.bookingId
            )
        }
    }

    // For initial price "100.00", final price "110.00" and two travellers the label ends
    // "iprice:100.00_fprice:110.00_pax:2".
    fun trackWhenRepricingIsCancelledButUserPays(initialPrice: String, finalPrice: String) {
        trackerController.trackEvent(
            "flights_pay_page",
            "repricing_popup",
            String.format("repricing_closed_purchase_iprice:%s_fprice:%s_pax:%s", initialPrice, finalPrice, numTravellers)
        )
    }

    // Computed on each read by retrieving the traveller list, so the count reflects the travellers
    // at call time.
    val numTravellers get() = getTravellersSummaryInfoInteractor.retrieveTravellers().size

    // Only the first fare plus item counts. FLEXIBLE_FARE_RULE maps to FLEX, PREMIUM_FARE_RULE to
    // SUPERFLEX, and no items or any other name to BASIC.
    fun trackFarePlusProductsContinue(shoppingCart: ShoppingCart) {
        val farePlusTier = when (shoppingCart.otherProductsShoppingItemContainer
            ?.farePlusItems
            ?.firstOrNull()
            ?.name) {
            FarePlusType.FLEXIBLE_FARE_RULE -> "FLEX"
            FarePlusType.PREMIUM_FARE_RULE -> "SUPERFLEX"
            else -> "BASIC"
        }
        // With FLEX at index 1 the position is 2, giving label
        // "ancillary_product_selected_cat:FARERULES_pol:FLEX_pos:2_pag:payfl".
        getPositionOfTier(farePlusTier).run {
            trackerController.trackEvent(
                "flights_pay_page",
                "ancillary_selection",
                String.format("ancillary_product_selected_cat:FARERULES_pol:%s_pos:%s_pag:payfl", farePlusTier, this.toString())
            )
        }
    }

    // Maps the zero-based tier index to a one-based position; 0 when unknown
    fun getPositionOfTier(tier: String) = shoppingCartRepository.obtain()
        ?.run { getIndexOfFarePlusType(bookingId, tier) }
        ?.let { index ->
            when (index) {
                // The cart is fetched again here rather than taken from the caller. An index of -1
                // or 3 falls into else, so it reports 0 just like a missing cart.
                0 -> 1
                1 -> 2
                2 -> 3
                else -> 0
            }
        } ?: 0
}

/**
 * Sent under the 3-D Secure redirection category when the hidden web view used for the PSD2 step
 * closes.
 */
fun TrackerController.trackUserPaymentInteractionHiddenWebViewClosed() {
    trackEvent(
        category = "flights_redirection-3dsecure",
        action = "psd2_popup",
        label = "psd2_upi-hidden-webview_close",
    )
}

/**
 * Reports that the payment page is showing its blocking screen on load.
 */
fun TrackerController.trackFlightCheckoutScreenInactive() {
    trackEvent(
        category = "flights_pay_page",
        action = "block_screen",
        label = "onload-block-screen:flpay",
    )
}

/**
 * Paired with trackOnGoingToBackground; the two differ only in the action part of the label,
 * "return-front" versus "background".
 */
fun TrackerController.trackOnGoingForeground() {
    trackEvent(
        category = "flights-3dsecure",
        action = "redirection-3dsecure",
        label = "redirection-3dsecure_action:return-front_pag:flights-3dsecure",
    )
}

fun TrackerController.trackOnGoingToBackground() {
    trackEvent(
        category = "flights-3dsecure",
        action = "redirection-3dsecure",
        label = "redirection-3dsecure_action:background_pag:flights-3dsecure",
    )
}

/**
 * Paired with trackResumeSuccess; the two differ only in the resume part of the label, "cancel"
 * versus "success".
 */
fun TrackerController.trackResumeError() {
    trackEvent(
        category = "flights-3dsecure",
        action = "redirection-3dsecure",
        label = "redirection-3dsecure_resume:cancel_pag:flights-3dsecure",
    )
}

fun TrackerController.trackResumeSuccess() {
    trackEvent(
        category = "flights-3dsecure",
        action = "redirection-3dsecure",
        label = "redirection-3dsecure_resume:success_pag:flights-3dsecure",
    )
}

/**
 * Sent from the payment retry flow when the user opts to check payment details.
 */
fun TrackerController.trackPaymentRetryDetailsButtonClicked() {
    trackEvent(
        category = "flights_pay_page",
        action = "payment_retry",
        label = "check_payment_details",
    )
}

/**
 * The when is used as a value and has no else, so it must cover every CollectionError; a new error
 * value will not compile until it gets a label here.
 */
fun TrackerController.trackFlowError(error: CollectionError) {
    val label = when (error) {
        CollectionError.COLLECTION_NOT_PERMITTED_TO_CARDHOLDER -> "dapi_collection_not_permitted_to_cardholder"
        CollectionError.COLLECTION_WRONG_CVV2 -> "dapi_collection_wrong_cvv2"
        CollectionError.COLLECTION_INSUFFICIENT_CREDIT -> "dapi_collection_insufficient_credit"
        CollectionError.COLLECTION_INVALID_CARD_NUMBER -> "dapi_collection_invalid_card_number"
        CollectionError.COLLECTION_CARD_EXPIRED -> "dapi_collection_card_expired"
        CollectionError.COLLECTION_DATA_VALIDATION_ERROR -> "dapi_collection_data_validation_error"
        CollectionError.COLLECTION_INVALID_AMOUNT -> "dapi_collection_invalid_amount"
        CollectionError.COLLECTION_AMOUNT_HIGHER_THAN_ALLOWED -> "dapi_collection_amount_higher_than_allowed"
    }

    trackEvent(
        category = "flights_pay_page",
        action = "payment_retry",
        label = label,
    )
}

/**
 * Records a screen view by path instead of an event.
 */
fun TrackerController.trackTacScreenShown() {
    trackScreen(name = "/BF/A_app/flights/payment/terms/")
}

/**
 * Sent when the general conditions link on the payment page is clicked.
 */
fun TrackerController.trackTacClicked() {
    trackEvent(
        category = "flights_pay_page",
        action = "confirm_purchase",
        label = "general_conditions_clicks",
    )
}

/**
 * The product and policy parts are fixed to NONE for the double button widget with no product
 * attached.
 */
fun TrackerController.trackDoublePaymentProductTypeNoneShown() {
    trackEvent(
        category = "flights_pay_page",
        action = "on_load_widgets",
        label = "double_button-widget_loaded:prod:NONE_pol:NONE",
    )
}

/**
 * Builds the on-load label for the retry dialog from a reason and a type code. WrongCvv gives
 * "payment_retry_onload:wrong-CC_type:CV", and any error not listed yields an empty label that is
 * still sent.
 */
fun TrackerController.trackPaymentRetryShown(error: FlightCheckoutRetryError) {
    val label: String = when (error) {
        FlightCheckoutRetryError.WrongCvv -> String.format(
            "payment_retry_onload:%s_type:%s",
            "wrong-CC",
            "CV",
        )

        // Three different errors share one label, "payment_retry_onload:ins-funds_type:NA", so
        // they cannot be told apart in this event.
        FlightCheckoutRetryError.InsufficientCredit,
        FlightCheckoutRetryError.AmountHigherThanAllowed,
        FlightCheckoutRetryError.InvalidAmount -> String.format(
            "payment_retry_onload:%s_type:%s",
            "ins-funds",
            "NA",
        )

        FlightCheckoutRetryError.InvalidCardNumber -> String.format(
            "payment_retry_onload:%s_type:%s",
            "wrong-CC",
            "CN",
        )

        FlightCheckoutRetryError.CardExpired -> String.format(
            "payment_retry_onload:%s_type:%s",
            "wrong-CC",
            "EX",
        )

        FlightCheckoutRetryError.DataValidationError -> String.format(
            "payment_retry_onload:%s_type:%s",
            "wrong-CC",
            "IT",
        )

        FlightCheckoutRetryError.NotPermittedToCardholder -> String.format(
            "payment_retry_onload:%s_type:%s",
            "wrong-CC",
            "CD",
        )

        else -> ""
    }

    trackEvent(
        category = "flights_pay_page",
        action = "payment_retry",
        label = label,
    )
}

/**
 * Uses the same reason and type codes as trackPaymentRetryShown plus the clicked button formatted
 * with %s; CardExpired with button 2 gives "payment_retry_click:wrong-CC_type:EX_btn:2".
 */
fun TrackerController.trackPaymentRetryDialogButtonClicked(
    error: FlightCheckoutRetryError,
    button: Int,
) {
    val label: String = when (error) {
        FlightCheckoutRetryError.WrongCvv -> String.format(
            "payment_retry_click:%s_type:%s_btn:%s",
            "wrong-CC",
            "CV",
            button,
        )

        // For the funds group the button argument is ignored and "NA" is written, so the label is
        // the same whichever button was clicked.
        FlightCheckoutRetryError.InsufficientCredit,
        FlightCheckoutRetryError.AmountHigherThanAllowed,
        FlightCheckoutRetryError.InvalidAmount -> String.format(
            "payment_retry_click:%s_type:%s_btn:%s",
            "ins-funds",
            "NA",
            "NA",
        )

        FlightCheckoutRetryError.InvalidCardNumber -> String.format(
            "payment_retry_click:%s_type:%s_btn:%s",
            "wrong-CC",
            "CN",
            button,
        )

        FlightCheckoutRetryError.CardExpired -> String.format(
            "payment_retry_click:%s_type:%s_btn:%s",
            "wrong-CC",
            "EX",
            button,
        )

        FlightCheckoutRetryError.DataValidationError -> String.format(
            "payment_retry_click:%s_type:%s_btn:%s",
            "wrong-CC",
            "IT",
            button,
        )

        FlightCheckoutRetryError.NotPermittedToCardholder -> String.format(
            "payment_retry_click:%s_type:%s_btn:%s",
            "wrong-CC",
            "CD",
            button,
        )

        else -> ""
    }

    // An error not listed still sends this event, with an empty label.
    trackEvent(
        category = "flights_pay_page",
        action = "payment_retry",
        label = label,
    )
}
