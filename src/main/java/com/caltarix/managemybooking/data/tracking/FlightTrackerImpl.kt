/*
 * Builds analytics screen views, events and a user property for the flight manage-my-booking
 * support area and hands them to a delegated TrackerController. The option click, option response
 * and grid-load events share one category, action and page node from getCategories and differ only
 * in their formatted labels. Option click and response labels name the option through
 * toTrackingKey. The grid-load label instead encodes presence flags in a fixed position order.
 * Chat box and help icon events use their own fixed categories and actions.
 */
package com.caltarix.managemybooking.data.tracking

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.common.tracking.entity.CheckedBookingId
import com.caltarix.managemybooking.domain.entities.FlightBookingOption
import com.caltarix.managemybooking.domain.entities.FlightBookingOptionId
import com.caltarix.managemybooking.domain.tracking.FlightTracker

/**
 * Kotlin delegation with by supplies trackScreen, trackEvent and setUserProperty from the passed
 * tracker, so this class keeps no state of its own.
 */
class FlightTrackerImpl(tracker: TrackerController) : FlightTracker, TrackerController by tracker {

    override fun trackScreenView() {
        trackScreen(SCREEN_VIEW_MANAGE_MY_BOOKING_FLIGHTS)
    }

    /**
     * Callers destructure this as category, action, page node, so the order of these three values
     * must stay as written.
     */
    private fun getCategories() = Triple(
        CATEGORY_SUPPORT_AREA_FLIGHT,
        ACTION_SUPPORT_AREA_FLIGHT,
        TYPE_FLIGHT
    )

    override fun trackFlightOptionClicked(flightBookingOptionId: FlightBookingOptionId) {
        val (category, action, nodePage) = getCategories()

        // For CHECK_IN this gives "booking_manage_checkin_pag:mmb_fl".
        val label = String.format(
            LABEL_BSA_OPTION_CLICK,
            flightBookingOptionId.toTrackingKey(),
            nodePage
        )
        trackEvent(category, action, label)
    }

    override fun trackFlightOptionResponseSuccess(flightBookingOptionId: FlightBookingOptionId) {
        val (category, action, nodePage) = getCategories()
        // For SEATS this gives "booking_manage_seats_status:success_pag:mmb_fl".
        val label = String.format(
            LABEL_BSA_OPTION_RESPONSE_STATUS,
            flightBookingOptionId.toTrackingKey(),
            LABEL_SUCCESS,
            nodePage
        )
        trackEvent(category, action, label)
    }

    override fun trackFlightOptionResponseError(flightBookingOptionId: FlightBookingOptionId) {
        val (category, action, nodePage) = getCategories()
        // Uses the same template as the success case with "fail" in the status slot, so the two
        // outcomes differ only there.
        val label = String.format(
            LABEL_BSA_OPTION_RESPONSE_STATUS,
            flightBookingOptionId.toTrackingKey(),
            LABEL_FAILURE,
            nodePage
        )
        trackEvent(category, action, label)
    }

    override fun trackFlightBookingOptionsLoaded(options: List<FlightBookingOption>) {
        // Only presence is checked, so duplicate ids count once and an empty list yields ten
        // zeros.
        val identifiers = options.map { it.id }
        val (category, action, nodePage) = getCategories()
        // Each option is tracked as 1 when present in the grid, 0 otherwise
        val label = String.format(
            LABEL_SUPPORT_AREA_GRID_OPTIONS,
            if (identifiers.find { it == FlightBookingOptionId.BOOKING_STATUS } != null) 1 else 0,
            if (identifiers.find { it == FlightBookingOptionId.CHECK_IN } != null) 1 else 0,
            if (identifiers.find { it == FlightBookingOptionId.BAGS } != null) 1 else 0,
            if (identifiers.find { it == FlightBookingOptionId.SEATS } != null) 1 else 0,
            if (identifiers.find { it == FlightBookingOptionId.CHANGES_OR_CANCEL } != null) 1 else 0,
            if (identifiers.find { it == FlightBookingOptionId.TRAVELER_DETAILS } != null) 1 else 0,
            if (identifiers.find { it == FlightBookingOptionId.TRIP_ITINERARY } != null) 1 else 0,
            if (identifiers.find { it == FlightBookingOptionId.BILLING_INFORMATION } != null) 1 else 0,
            if (identifiers.find { it == FlightBookingOptionId.CONFIRMATION_EMAIL } != null) 1 else 0,
            if (identifiers.find { it == FlightBookingOptionId.PROFILE_AREA } != null) 1 else 0,
            nodePage
        )
        // The argument order above fixes each flag's position, so options BAGS and SEATS give
        // "onload:0-0-1-1-0-0-0-0-0-0_pag:mmb_fl".
        trackEvent(category, action, label)
    }

    override fun trackQuestionClicked(bookingId: String) {
        // The booking id goes in unchanged, so "ABC" gives "click:help-icon_id:ABC_pag:home", sent
        // under the home category rather than the support area one.
        val label = String.format(QUESTION_MARK_LABEL, bookingId)
        trackEvent(CATEGORY_HOME, ACTION_USER_MOMENT, label)
    }

    /**
     * The when has no else branch, so a new FlightBookingOptionId value must get a key here before
     * this compiles; the grid-load label does not use this mapping.
     */
    private fun FlightBookingOptionId.toTrackingKey(): String {
        return when (this) {
            FlightBookingOptionId.BOOKING_STATUS -> LABEL_STATUS
            FlightBookingOptionId.CHECK_IN -> LABEL_CHECKIN
            FlightBookingOptionId.BAGS -> LABEL_BAGS
            FlightBookingOptionId.SEATS -> LABEL_SEATS
            FlightBookingOptionId.CHANGES_OR_CANCEL -> LABEL_MODIFY_BOOKING
            FlightBookingOptionId.TRAVELER_DETAILS -> LABEL_TRAVELER_DETAILS
            FlightBookingOptionId.TRIP_ITINERARY -> LABEL_ITINERARY
            FlightBookingOptionId.BILLING_INFORMATION -> LABEL_BILLING_INFORMATION
            FlightBookingOptionId.CONFIRMATION_EMAIL -> LABEL_CONFIRMATION_EMAIL
            FlightBookingOptionId.PROFILE_AREA -> LABEL_PROFILE_AREA
        }
    }

    /**
     * Both chat box events share category and action and differ only in the click versus on-load
     * label.
     */
    override fun trackOnArtiTextBoxClick() {
        trackEvent(CATEGORY_CHAT_NATIVE_SUPPORT_AREA, ACTION_CHAT_BOX_NATIVE, LABEL_AI_CHAT_BOX_PAG_SUPPORT_AREA_CLICK_TEXT_BOX)
    }

    override fun trackSepAiHeaderShown() {
        trackEvent(CATEGORY_CHAT_NATIVE_SUPPORT_AREA, ACTION_CHAT_BOX_NATIVE, LABEL_ON_LOAD_AI_CHAT_BOX_PAG_SUPPORT_AREA)
    }

    /**
     * The id is recorded as a user property through the delegated tracker, not as an event.
     */
    override fun setBookingIdProperty(bookingId: String) {
        setUserProperty(CheckedBookingId(CheckedBookingId.CheckedBookingIdValue(bookingId), true))
    }

    private companion object {
        const val SCREEN_VIEW_MANAGE_MY_BOOKING_FLIGHTS = "/A_app/mybooking/flights/"

        const val ACTION_SUPPORT_AREA_FLIGHT = "manage_my_booking_flight"

        const val ACTION_CHAT_BOX_NATIVE = "chat_box_native"

        const val CATEGORY_SUPPORT_AREA_FLIGHT = "booking_support_area_flight"

        const val CATEGORY_CHAT_NATIVE_SUPPORT_AREA = "chat_native_support-area"

        const val LABEL_BSA_OPTION_CLICK = "booking_manage_%s_pag:%s"

        const val LABEL_BSA_OPTION_RESPONSE_STATUS = "booking_manage_%s_status:%s_pag:%s"

        /**
         * Holds ten option slots plus one page slot; the number of %s here must match the eleven
         * arguments passed in trackFlightBookingOptionsLoaded, or String.format fails or leaves
         * values out.
         */
        const val LABEL_SUPPORT_AREA_GRID_OPTIONS = "onload:%s-%s-%s-%s-%s-%s-%s-%s-%s-%s_pag:%s"

        const val LABEL_ON_LOAD_AI_CHAT_BOX_PAG_SUPPORT_AREA = "onload:ai-chat-box_pag:support-area"

        const val LABEL_AI_CHAT_BOX_PAG_SUPPORT_AREA_CLICK_TEXT_BOX = "click:ai-chat-box_pag:support-area"

        const val LABEL_SUCCESS = "success"

        const val LABEL_FAILURE = "fail"

        const val TYPE_FLIGHT = "mmb_fl"

        const val LABEL_STATUS = "status"

        const val LABEL_CHECKIN = "checkin"

        const val LABEL_BAGS = "bags"

        const val LABEL_SEATS = "seats"

        const val LABEL_MODIFY_BOOKING = "modify"

        const val LABEL_TRAVELER_DETAILS = "traveler-details"

        const val LABEL_ITINERARY = "itinerary"

        const val LABEL_BILLING_INFORMATION = "invoice"

        const val LABEL_CONFIRMATION_EMAIL = "resend"

        const val LABEL_PROFILE_AREA = "profile-area"

        const val CATEGORY_HOME = "home"

        const val QUESTION_MARK_LABEL = "click:help-icon_id:%s_pag:home"

        const val ACTION_USER_MOMENT = "user_moment"
    }
}
