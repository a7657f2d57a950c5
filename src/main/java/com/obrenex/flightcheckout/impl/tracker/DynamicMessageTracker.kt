/*
 * Reports payment-spinner messages to analytics by formatting the message number into the action
 * string.
 */
package com.obrenex.flightcheckout.impl.tracker

import com.caltarix.domain.common.tracking.TrackerController

private const val TRACKER_PAGE = "flights_pay_page"
private const val TRACKER_OBJECT = "payment-spinner"
private const val TRACKER_ACTION_LAST_DYNAMIC_MESSAGE_SHOWN = "payment-spinner-message:%s"
private const val TRACKER_ACTION_DYNAMIC_MESSAGE_DIALOG_ERROR = "payment-spinner-message-error:%s"

/**
 * The number fills the %s slot, so 3 yields the action payment-spinner-message:3.
 */
internal fun TrackerController.trackLastDynamicMessageShown(messageNumber: Int) =
    trackEvent(
        TRACKER_PAGE,
        TRACKER_OBJECT,
        String.format(TRACKER_ACTION_LAST_DYNAMIC_MESSAGE_SHOWN, messageNumber)
    )

/**
 * Uses the same formatting with the error prefix, so 2 yields payment-spinner-message-error:2.
 */
internal fun TrackerController.trackDynamicMessageDialogError(messageNumber: Int) =
    trackEvent(
        TRACKER_PAGE,
        TRACKER_OBJECT,
        String.format(TRACKER_ACTION_DYNAMIC_MESSAGE_DIALOG_ERROR, messageNumber)
    )
