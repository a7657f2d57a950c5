package com.obrenex.flightcheckout.impl.tracker

import com.obrenex.flightcheckout.impl.domain.model.CollectionError
import com.obrenex.flightcheckout.impl.domain.model.FlightCheckoutRetryError
import com.caltarix.domain.common.tracking.TrackerController

fun TrackerController.trackUserPaymentInteractionHiddenWebViewClosed() {
    trackEvent(
        category = "flights_redirection-3dsecure",
        action = "psd2_popup",
        label = "psd2_upi-hidden-webview_close",
    )
}

fun TrackerController.trackFlightCheckoutScreenInactive() {
    trackEvent(
        category = "flights_pay_page",
        action = "block_screen",
        label = "onload-block-screen:flpay",
    )
}

/**
 * Pairs with trackOnGoingToBackground; both use the same category and action and differ only in
 * the label.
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

fun TrackerController.trackPaymentRetryDetailsButtonClicked() {
    trackEvent(
        category = "flights_pay_page",
        action = "payment_retry",
        label = "check_payment_details",
    )
}

/**
 * The when has no else branch, so adding a CollectionError constant stops this from compiling
 * until that constant gets a label.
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

fun TrackerController.trackTacScreenShown() {
    trackScreen(name = "/BF/A_app/flights/payment/terms/")
}

fun TrackerController.trackTacClicked() {
    trackEvent(
        category = "flights_pay_page",
        action = "confirm_purchase",
        label = "general_conditions_clicks",
    )
}

/**
 * The product and policy values are fixed to NONE in the label rather than passed in.
 */
fun TrackerController.trackDoublePaymentProductTypeNoneShown() {
    trackEvent(
        category = "flights_pay_page",
        action = "on_load_widgets",
        label = "double_button-widget_loaded:prod:NONE_pol:NONE",
    )
}

/**
 * Builds "payment_retry_onload:<reason>_type:<code>", e.g. WrongCvv gives
 * "payment_retry_onload:wrong-CC_type:CV". Any error not listed gets an empty label, and the event
 * is still sent.
 */
fun TrackerController.trackPaymentRetryShown(error: FlightCheckoutRetryError) {
    val label: String = when (error) {
        FlightCheckoutRetryError.WrongCvv -> String.format(
            "payment_retry_onload:%s_type:%s",
            "wrong-CC",
            "CV",
        )

        // These three errors share one label, so this event cannot tell them apart.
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
 * The button number is placed after "_btn:", e.g. InvalidCardNumber with button 2 gives
 * "payment_retry_click:wrong-CC_type:CN_btn:2". Any error not listed sends an empty label.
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

        // These errors ignore the button argument and always report "_btn:NA".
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

    trackEvent(
        category = "flights_pay_page",
        action = "payment_retry",
        label = label,
    )
}
