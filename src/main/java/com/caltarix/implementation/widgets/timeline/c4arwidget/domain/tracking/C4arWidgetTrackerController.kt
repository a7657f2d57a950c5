/*
 * Turns interactions of the widget, its confirmation modal and its benefit sheet into
 * TrackerController events through the private event helper, which fixes the category and joins
 * the interaction name and booking id into the label. The two modal screen views go through
 * trackScreen and take no booking id.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.tracking

import com.caltarix.domain.common.tracking.TrackerController

/**
 * The analytics of the cancel-for-any-reason widget of the trip's timeline, its confirmation modal and
 * its benefit sheet; the events that concern a booking carry its id in the label.
 */
internal class C4arWidgetTrackerController(private val trackerController: TrackerController) {

    fun trackBaseC4arWidgetOnLoadEvent(bookingId: String) = event(WIDGET, "onload", bookingId)

    fun trackBaseC4arWidgetApplyClickEvent(bookingId: String) = event(WIDGET, "apply_click", bookingId)

    fun trackBaseInfoIconPressed(bookingId: String) = event(WIDGET, "info_click", bookingId)

    /**
     * Same action as info_click but its own label, so info presses on the applied card can be told
     * apart from those on the offer card.
     */
    fun trackPerkInfoIconPressed(bookingId: String) = event(WIDGET, "applied_info_click", bookingId)

    fun trackConfirmationModalScreen() = trackerController.trackScreen(CONFIRMATION_SCREEN)

    fun trackConfirmationModalConfirmClickEvent(bookingId: String) = event(CONFIRMATION, "confirm_click", bookingId)

    fun trackConfirmationModalNoConfirmClickEvent(bookingId: String) = event(CONFIRMATION, "no_confirm_click", bookingId)

    fun trackConfirmationModalCloseClickEvent(bookingId: String) = event(CONFIRMATION, "close_click", bookingId)

    fun trackBenefitModalScreen() = trackerController.trackScreen(BENEFIT_SCREEN)

    fun trackBenefitModalGotItClickEvent(bookingId: String) = event(BENEFIT, "got_it_click", bookingId)

    fun trackBenefitModalCloseClickEvent(bookingId: String) = event(BENEFIT, "close_click", bookingId)

    fun trackBenefitModalTermsClickEvent(bookingId: String) = event(BENEFIT, "terms_click", bookingId)

    /**
     * For example trackBenefitModalTermsClickEvent("B1") sends category mytrips_trip_details,
     * action c4ar_benefit_modal and label terms_click:B1; an empty id still leaves the trailing
     * colon.
     */
    private fun event(action: String, label: String, bookingId: String) =
        trackerController.trackEvent(CATEGORY, action, "${label}:$bookingId")

    private companion object {
        const val CATEGORY = "mytrips_trip_details"
        const val WIDGET = "c4ar_widget"
        const val CONFIRMATION = "c4ar_confirmation_modal"
        const val BENEFIT = "c4ar_benefit_modal"
        const val CONFIRMATION_SCREEN = "/BF/A_app/mytrips/trip-details/c4ar-confirmation/"
        const val BENEFIT_SCREEN = "/BF/A_app/mytrips/trip-details/c4ar-benefit/"
    }
}
