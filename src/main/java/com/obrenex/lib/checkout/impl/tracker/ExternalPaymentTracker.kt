/*
 * Extension functions that turn checkout UI moments into analytics calls on TrackerController,
 * plus one non-fatal report on CrashlyticsController. Each function sends a fixed category, action
 * and label, so callers pass nothing and these strings are the one place the events are defined.
 * Every event except trackExternalPaymentPaused uses the flights_redirection-3dsecure category and
 * the psd2_popup action, and they differ only by label.
 */
package com.obrenex.lib.checkout.impl.tracker

import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController

/**
 * Sends exactly the same category, action and label as trackExternalPaymentBackPressed, so the
 * collected events cannot tell the two calls apart.
 */
internal fun TrackerController.trackExternalPaymentPaypalBackPressed() {
    trackEvent("flights_redirection-3dsecure", "psd2_popup", "authenticate_click-cancel")
}

internal fun TrackerController.trackExternalPaymentHelpClicked() {
    trackEvent("flights_redirection-3dsecure", "psd2_popup", "psd2_doubleprotection_click")
}

internal fun TrackerController.trackHelpDialogShown() {
    trackEvent("flights_redirection-3dsecure", "psd2_popup", "psd2_doubleprotection_onload")
}

internal fun TrackerController.trackHelpDialogCanceled() {
    trackEvent("flights_redirection-3dsecure", "psd2_popup", "psd2_backgroundscreen_click")
}

internal fun TrackerController.trackHelpDialogDismissed() {
    trackEvent("flights_redirection-3dsecure", "psd2_popup", "psd2_ok_click")
}

/**
 * Records a screen view rather than an event, keyed by a path-style screen name.
 */
internal fun TrackerController.trackExternalPaymentScreen() {
    trackScreen("/BF/A_app/flights/redirection-3dsecure/")
}

/**
 * This is the only event here outside the flights_redirection-3dsecure category; it is filed under
 * the pay page block screen.
 */
internal fun TrackerController.trackExternalPaymentPaused() {
    trackEvent("flights_pay_page", "block_screen", "onload-block-screen:fl3ds")
}

internal fun TrackerController.trackAwarenessDialogDismissed() {
    trackEvent("flights_redirection-3dsecure", "psd2_popup", "continue_authentication_click")
}

internal fun TrackerController.trackAwarenessDialogCanceled() {
    trackEvent("flights_redirection-3dsecure", "psd2_popup", "backgroundscreen_click")
}

internal fun TrackerController.trackAwarenessDialogShown() {
    trackEvent("flights_redirection-3dsecure", "psd2_popup", "booking_nocompleted_onload")
}

internal fun TrackerController.trackAwarenessDialogClose3dsClicked() {
    trackEvent("flights_redirection-3dsecure", "psd2_popup", "different_ payment_method_click")
}

internal fun TrackerController.trackExternalPaymentBackPressed() {
    trackEvent("flights_redirection-3dsecure", "psd2_popup", "authenticate_click-cancel")
}

/**
 * Builds a new Throwable on each call without throwing it, so the reported stack trace is captured
 * inside this function, one frame below the caller.
 */
internal fun CrashlyticsController.trackNotFatalExternalPaymentClosed() {
    trackNonFatal(Throwable("The user is closing the webView"))
}
