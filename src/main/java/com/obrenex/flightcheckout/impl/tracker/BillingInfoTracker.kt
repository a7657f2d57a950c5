/*
 * Extension functions on TrackerController that report the invoice-request widget and the payment
 * screen to analytics. Every invoice event shares one page, object and section and differs only in
 * its action string, while the two screen functions report a page name alone.
 */
package com.obrenex.flightcheckout.impl.tracker

import com.caltarix.domain.common.tracking.TrackerController

private const val TRACKER_PAGE = "/BF/flights/payment/invoice/"
private const val TRACKER_SECTION = "invoice_request"
private const val TRACKER_OBJECT = "payment_page"
private const val TRACKER_ACTION_INVOICE_REQUEST_ONLOAD = "invoice_request_onload"
private const val TRACKER_ACTION_INVOICE_REQUEST_CLICK = "invoice_request_click"
private const val TRACKER_ACTION_INVOICE_REQUEST_CLOSE = "invoice_request_close"
private const val TRACKER_ACTION_INVOICE_REQUEST_REMOVE = "invoice_request_remove"
private const val TRACKER_ACTION_INVOICE_REQUEST_CONFIRM_B = "invoice_request_confirm_b"
private const val TRACKER_ACTION_INVOICE_REQUEST_CONFIRM_C = "invoice_request_confirm_c"

private const val PAYMENT_PAGE_TRACKER_PAGE = "/BF/A_app/flights/payment/"

/**
 * Uses the same page string as PAGE_PAYMENT in FlightCheckoutTrackerImpl.
 */
internal fun TrackerController.trackScreenPayment() = trackScreen(PAYMENT_PAGE_TRACKER_PAGE)

/**
 * Sent with the onload action, alongside the click, remove, confirm and close events below.
 */
internal fun TrackerController.trackInvoiceWidgetShown() =
    trackEvent(TRACKER_PAGE, TRACKER_OBJECT, TRACKER_SECTION, TRACKER_ACTION_INVOICE_REQUEST_ONLOAD)

internal fun TrackerController.trackInvoiceWidgetClicked() =
    trackEvent(TRACKER_PAGE, TRACKER_OBJECT, TRACKER_SECTION, TRACKER_ACTION_INVOICE_REQUEST_CLICK)

internal fun TrackerController.trackRemoveCleanDataClicked() =
    trackEvent(TRACKER_PAGE, TRACKER_OBJECT, TRACKER_SECTION, TRACKER_ACTION_INVOICE_REQUEST_REMOVE)

/**
 * Only true picks the confirm_b action; false and null both send confirm_c.
 */
internal fun TrackerController.trackConfirmButtonClicked(isValidating: Boolean?) =
    trackEvent(
        TRACKER_PAGE,
        TRACKER_OBJECT,
        TRACKER_SECTION,
        if (isValidating == true) {
            TRACKER_ACTION_INVOICE_REQUEST_CONFIRM_B
        } else {
            TRACKER_ACTION_INVOICE_REQUEST_CONFIRM_C
        }
    )

internal fun TrackerController.trackButtonCloseClicked() =
    trackEvent(TRACKER_PAGE, TRACKER_OBJECT, TRACKER_SECTION, TRACKER_ACTION_INVOICE_REQUEST_CLOSE)

/**
 * Reports the invoice page itself as a screen, reusing the page that every invoice event carries.
 */
internal fun TrackerController.trackScreenInvoiceRequest() = trackScreen(TRACKER_PAGE)
