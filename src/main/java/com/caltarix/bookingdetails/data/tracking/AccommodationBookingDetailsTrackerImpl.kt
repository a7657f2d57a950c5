/*
 * Turns user actions on an accommodation booking details screen into analytics calls on a
 * TrackerController. Each method builds a category, an action and a label, then passes them to
 * trackEvent, or passes a screen path to trackScreen. Booking-specific events put the booking id
 * into a label template with String.format. Policy-widget events put a widget key into shared
 * templates for the category, action and label. No state is kept apart from the tracker. Each
 * method makes one tracking call, except trackCancellationPolicyDialogShown, which sends an event
 * and then a screen view.
 */
package com.caltarix.bookingdetails.data.tracking

import com.caltarix.bookingdetails.domain.tracking.AccommodationBookingDetailsTracker
import com.caltarix.domain.common.tracking.TrackerController

/**
 * Members of TrackerController that are not overridden here are forwarded to the same tracker that
 * the methods below call directly, so both paths reach one object.
 */
class AccommodationBookingDetailsTrackerImpl(private val tracker: TrackerController) : AccommodationBookingDetailsTracker, TrackerController by tracker {

    override fun trackBackButtonPressed(bookingId: String, isPastBooking: Boolean) {
        // Only the back button and help center events split the category by booking status. The
        // flag picks the past or upcoming hotel category, while the action stays fixed.
        val category = if (isPastBooking) CATEGORY_PAST_HOTEL else CATEGORY_UPCOMING_HOTEL
        // The booking id replaces %s unchanged, so bookingId "123" yields the label
        // "go-back_id:123".
        val label = GO_BACK_LABEL.format(bookingId)
        tracker.trackEvent(
            category,
            ACTION_NAVIGATE_BACK,
            label
        )
    }

    /**
     * Every trip-details button event shares one category and one action, so the label prefix
     * alone tells them apart. For example, "manage-my-booking_click_id:123".
     */
    override fun trackManageMyBookingPressed(bookingId: String) {
        val label = GO_MANAGE_MY_BOOKING_LABEL.format(bookingId)
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS,
            ACTION_TRIP_DETAILS,
            label
        )
    }

    /**
     * Same category and action as the manage-booking event; only the "calendar_click_id:" label
     * prefix differs.
     */
    override fun trackOnAddToCalendarPressed(bookingId: String) {
        val label = GO_CALENDAR_LABEL.format(bookingId)
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS,
            ACTION_TRIP_DETAILS,
            label
        )
    }

    /**
     * Same category and action as the manage-booking event; only the "copy-address_click_id:"
     * label prefix differs.
     */
    override fun trackOnCopyAddressPressed(bookingId: String) {
        val label = COPY_ADDRESS_LABEL.format(bookingId)
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS,
            ACTION_TRIP_DETAILS,
            label
        )
    }

    /**
     * Same category and action as the manage-booking event; only the "get-directions_click_id:"
     * label prefix differs.
     */
    override fun trackOnGetDirectionsPressed(bookingId: String) {
        val label = GET_DIRECTIONS_LABEL.format(bookingId)
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS,
            ACTION_TRIP_DETAILS,
            label
        )
    }

    /**
     * Uses the "cancellation-option_click_id:" label prefix. It is distinct from the cancellation
     * policy widget events further down, which use their own category and action.
     */
    override fun trackCancellationOptionsPressed(bookingId: String) {
        val label = CANCELLATION_OPTIONS_LABEL.format(bookingId)
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS,
            ACTION_TRIP_DETAILS,
            label
        )
    }

    /**
     * Sends only a screen view with the fixed hotels details path; no event is logged.
     */
    override fun trackAccommodationDetailsScreen() {
        tracker.trackScreen(SCREEN_ACCOMMODATION_DETAILS)
    }

    /**
     * Picks past or upcoming with the same rule as trackBackButtonPressed, but sends the help
     * center action instead of the navigation action.
     */
    override fun trackHelpCenterClicked(bookingId: String, isPastBooking: Boolean) {
        val category = if (isPastBooking) CATEGORY_PAST_HOTEL else CATEGORY_UPCOMING_HOTEL
        val label = HELP_CENTER_LABEL.format(bookingId)
        tracker.trackEvent(
            category,
            HELP_CENTER_WIDGET_HOTEL,
            label
        )
    }

    /**
     * The label is a fixed string with no booking id, so these clicks cannot be told apart by
     * booking.
     */
    override fun trackDpFlightWidgetClicked() {
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS,
            ACTION_TRIP_DETAILS,
            TRIPS_DETAIL_ACCOMMODATION_LABEL
        )
    }

    /**
     * Fixed label "hotels_fees-info_open". It is kept apart from the onload label of
     * trackSalesAndTaxesDialogShown, so a tap can be told apart from a dialog that appears by
     * itself.
     */
    override fun trackFeesInfoButtonClicked() {
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS,
            ACTION_TRIP_DETAILS,
            HOTEL_INFO_FEE_OPEN
        )
    }

    override fun trackSalesAndTaxesDialogShown() {
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS,
            ACTION_TRIP_DETAILS,
            HOTEL_INFO_FEE_OPEN_ONLOAD
        )
    }

    /**
     * The two close paths of the fees dialog differ only by label: the button gives "close-cta"
     * and the X gives "close-x".
     */
    override fun trackSalesAndTaxesDialogUnderstoodClicked() {
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS,
            ACTION_TRIP_DETAILS,
            HOTEL_INFO_FEE_UNDERSTOOD
        )
    }

    override fun trackSalesAndTaxesDialogCloseClicked() {
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS,
            ACTION_TRIP_DETAILS,
            HOTEL_INFO_FEE_CLOSE
        )
    }

    /**
     * The three best price guarantee events share the trip-details category and action and differ
     * only in their fixed labels.
     */
    override fun trackBestPriceGuaranteeClick() {
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS,
            ACTION_TRIP_DETAILS,
            BEST_PRICE_GUARANTEE_CLICKED_LABEL
        )
    }

    override fun trackBestPriceGuaranteeDialogCloseClicked() {
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS,
            ACTION_TRIP_DETAILS,
            BEST_PRICE_GUARANTEE_CLOSE_CLICKED_LABEL
        )
    }

    override fun trackBestPriceGuaranteeDialogUnderstoodClicked() {
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS,
            ACTION_TRIP_DETAILS,
            BEST_PRICE_GUARANTEE_UNDERSTOOD_CLICKED_LABEL
        )
    }

    /**
     * The widget key fills both the action and the label. With "checkin" this gives category
     * "tripdetails_hotels", action "checkin_policy_items" and label
     * "onload:checkin-policy_pag:tripdetails-hotels".
     */
    override fun trackCheckInWidgetShown() {
        val label = LABEL_WIDGET_SHOWN.format(WIDGET_CHECK_IN)
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS_HOTELS,
            ACTION_WIDGET_POLICY.format(WIDGET_CHECK_IN),
            label
        )
    }

    /**
     * Keeps the category and action of the shown event and swaps the label to
     * "click:see-more_checkin-policy_pag:tripdetails-hotels".
     */
    override fun trackCheckInWidgetReadMoreClicked() {
        val label = LABEL_WIDGET_READ_MORE_CLICKED.format(WIDGET_CHECK_IN)
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS_HOTELS,
            ACTION_WIDGET_POLICY.format(WIDGET_CHECK_IN),
            label
        )
    }

    /**
     * Dialog events change the category to the modal template, here "checkin_policy_modals", while
     * the action stays "checkin_policy_items".
     */
    override fun trackCheckInInstructionsDialogShown() {
        val label = LABEL_WIDGET_DIALOG_SHOWN.format(WIDGET_CHECK_IN)
        tracker.trackEvent(
            CATEGORY_WIDGET_DIALOGS.format(WIDGET_CHECK_IN),
            ACTION_WIDGET_POLICY.format(WIDGET_CHECK_IN),
            label
        )
    }

    override fun trackCheckInInstructionsDialogUnderstoodClicked() {
        // The template takes two values, button first and widget second. Swapping them gives a
        // different label, so the order must stay. The result is
        // "click:understood_checkin-policy-modal_pag:tripdetails-hotels".
        val label = LABEL_WIDGET_DIALOG_BUTTON_CLICKED.format(BUTTON_UNDERSTOOD, WIDGET_CHECK_IN)
        tracker.trackEvent(
            CATEGORY_WIDGET_DIALOGS.format(WIDGET_CHECK_IN),
            ACTION_WIDGET_POLICY.format(WIDGET_CHECK_IN),
            label
        )
    }

    override fun trackCheckInInstructionsDialogCloseClicked() {
        val label = LABEL_WIDGET_DIALOG_BUTTON_CLICKED.format(BUTTON_CLOSE, WIDGET_CHECK_IN)
        tracker.trackEvent(
            CATEGORY_WIDGET_DIALOGS.format(WIDGET_CHECK_IN),
            ACTION_WIDGET_POLICY.format(WIDGET_CHECK_IN),
            label
        )
    }

    /**
     * The same five-event pattern as check-in, with the key "additional-info". For example, the
     * action is "additional-info_policy_items".
     */
    override fun trackAdditionInformationWidgetShown() {
        val label = LABEL_WIDGET_SHOWN.format(WIDGET_ADDITIONAL_INFO)
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS_HOTELS,
            ACTION_WIDGET_POLICY.format(WIDGET_ADDITIONAL_INFO),
            label
        )
    }

    override fun trackAdditionInformationWidgetReadMoreClicked() {
        val label = LABEL_WIDGET_READ_MORE_CLICKED.format(WIDGET_ADDITIONAL_INFO)
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS_HOTELS,
            ACTION_WIDGET_POLICY.format(WIDGET_ADDITIONAL_INFO),
            label
        )
    }

    override fun trackAdditionInformationDialogShown() {
        val label = LABEL_WIDGET_DIALOG_SHOWN.format(WIDGET_ADDITIONAL_INFO)
        tracker.trackEvent(
            CATEGORY_WIDGET_DIALOGS.format(WIDGET_ADDITIONAL_INFO),
            ACTION_WIDGET_POLICY.format(WIDGET_ADDITIONAL_INFO),
            label
        )
    }

    /**
     * Resolves to "click:understood_additional-info-policy-modal_pag:tripdetails-hotels" under the
     * category "additional-info_policy_modals".
     */
    override fun trackAdditionInformationDialogUnderstoodClicked() {
        val label = LABEL_WIDGET_DIALOG_BUTTON_CLICKED.format(BUTTON_UNDERSTOOD, WIDGET_ADDITIONAL_INFO)
        tracker.trackEvent(
            CATEGORY_WIDGET_DIALOGS.format(WIDGET_ADDITIONAL_INFO),
            ACTION_WIDGET_POLICY.format(WIDGET_ADDITIONAL_INFO),
            label
        )
    }

    override fun trackAdditionInformationDialogCloseClicked() {
        val label = LABEL_WIDGET_DIALOG_BUTTON_CLICKED.format(BUTTON_CLOSE, WIDGET_ADDITIONAL_INFO)
        tracker.trackEvent(
            CATEGORY_WIDGET_DIALOGS.format(WIDGET_ADDITIONAL_INFO),
            ACTION_WIDGET_POLICY.format(WIDGET_ADDITIONAL_INFO),
            label
        )
    }

    /**
     * The same pattern with the key "cancellation". For example, the action is
     * "cancellation_policy_items" and the label is
     * "onload:cancellation-policy_pag:tripdetails-hotels".
     */
    override fun trackCancellationPolicyWidgetShown() {
        val label = LABEL_WIDGET_SHOWN.format(WIDGET_CANCELLATION_POLICY)
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS_HOTELS,
            ACTION_WIDGET_POLICY.format(WIDGET_CANCELLATION_POLICY),
            label
        )
    }

    override fun trackCancellationPolicyWidgetReadMoreClicked() {
        val label = LABEL_WIDGET_READ_MORE_CLICKED.format(WIDGET_CANCELLATION_POLICY)
        tracker.trackEvent(
            CATEGORY_TRIP_DETAILS_HOTELS,
            ACTION_WIDGET_POLICY.format(WIDGET_CANCELLATION_POLICY),
            label
        )
    }

    override fun trackCancellationPolicyDialogShown() {
        val label = LABEL_WIDGET_DIALOG_SHOWN.format(WIDGET_CANCELLATION_POLICY)
        tracker.trackEvent(
            CATEGORY_WIDGET_DIALOGS.format(WIDGET_CANCELLATION_POLICY),
            ACTION_WIDGET_POLICY.format(WIDGET_CANCELLATION_POLICY),
            label
        )
        // Unlike the other two policy dialogs, this one also records a screen view under the
        // cancellation-policy path, after the modal event.
        tracker.trackScreen(SCREEN_ACCOMMODATION_CANCELLATION_POLICY)
    }

    override fun trackCancellationPolicyDialogContinueClicked() {
        // This dialog has a continue button instead of an understood button. The label becomes
        // "click:continue_cancellation-policy-modal_pag:tripdetails-hotels".
        val label = LABEL_WIDGET_DIALOG_BUTTON_CLICKED.format(BUTTON_CONTINUE, WIDGET_CANCELLATION_POLICY)
        tracker.trackEvent(
            CATEGORY_WIDGET_DIALOGS.format(WIDGET_CANCELLATION_POLICY),
            ACTION_WIDGET_POLICY.format(WIDGET_CANCELLATION_POLICY),
            label
        )
    }

    override fun trackCancellationPolicyDialogCloseClicked() {
        val label = LABEL_WIDGET_DIALOG_BUTTON_CLICKED.format(BUTTON_CLOSE, WIDGET_CANCELLATION_POLICY)
        tracker.trackEvent(
            CATEGORY_WIDGET_DIALOGS.format(WIDGET_CANCELLATION_POLICY),
            ACTION_WIDGET_POLICY.format(WIDGET_CANCELLATION_POLICY),
            label
        )
    }

    /**
     * Holds all tracking strings. Entries containing %s are templates and must be passed through
     * format with as many arguments as they have placeholders.
     */
    private companion object {
        const val BOOKING_TYPE_HOTELS = "hotels"
        const val SCREEN_ACCOMMODATION_DETAILS = "/A_app/tripdetails/hotels/"
        const val CATEGORY_UPCOMING_HOTEL = "my_trips_details_upcoming_hotel"
        const val CATEGORY_PAST_HOTEL = "my_trips_details_past_hotel"
        const val CATEGORY_TRIP_DETAILS = "my_trips_details_hotel"
        const val CATEGORY_TRIP_DETAILS_HOTELS = "tripdetails_hotels"
        const val ACTION_NAVIGATE_BACK = "navigation_elements_hotel"
        const val ACTION_TRIP_DETAILS = "trips_details_hotel"
        const val GO_BACK_LABEL = "go-back_id:%s"
        const val GO_MANAGE_MY_BOOKING_LABEL = "manage-my-booking_click_id:%s"
        const val GO_CALENDAR_LABEL = "calendar_click_id:%s"
        const val COPY_ADDRESS_LABEL = "copy-address_click_id:%s"
        const val GET_DIRECTIONS_LABEL = "get-directions_click_id:%s"
        const val CANCELLATION_OPTIONS_LABEL = "cancellation-option_click_id:%s"
        const val SCREEN_ACCOMMODATION_CANCELLATION_POLICY = "/A_app/tripdetails/hotels/cancellation-policy/"
        const val HELP_CENTER_WIDGET_HOTEL = "help_center_widget_hotel"
        const val HELP_CENTER_LABEL = "help-center_click_id:%s"
        const val TRIPS_DETAIL_ACCOMMODATION_LABEL = "click:hotel-to-flight_pag:tripdetails_hotels"
        const val HOTEL_INFO_FEE_OPEN = "hotels_fees-info_open"
        const val HOTEL_INFO_FEE_OPEN_ONLOAD = "hotels_fees-info_onload"
        const val HOTEL_INFO_FEE_UNDERSTOOD = "hotels_fees-info_close-cta"
        const val HOTEL_INFO_FEE_CLOSE = "hotels_fees-info_close-x"
        const val BEST_PRICE_GUARANTEE_CLICKED_LABEL = "best_price_guaranteed_clicked"
        const val BEST_PRICE_GUARANTEE_CLOSE_CLICKED_LABEL = "best_price_guaranteed_closed_clicked"
        const val BEST_PRICE_GUARANTEE_UNDERSTOOD_CLICKED_LABEL = "best_price_guaranteed_understood_clicked"

        /**
         * The action and modal-category templates each take one widget key from the three keys
         * below.
         */
        const val ACTION_WIDGET_POLICY = "%s_policy_items"
        const val CATEGORY_WIDGET_DIALOGS = "%s_policy_modals"
        const val WIDGET_CHECK_IN = "checkin"
        const val WIDGET_ADDITIONAL_INFO = "additional-info"
        const val WIDGET_CANCELLATION_POLICY = "cancellation"
        /**
         * The shown, dialog-shown and read-more label templates each take one widget key.
         */
        const val LABEL_WIDGET_SHOWN = "onload:%s-policy_pag:tripdetails-hotels"
        const val LABEL_WIDGET_DIALOG_SHOWN = "onload:%s-policy-modal_pag:tripdetails-hotels"
        const val LABEL_WIDGET_READ_MORE_CLICKED = "click:see-more_%s-policy_pag:tripdetails-hotels"
        /**
         * This template has two placeholders and expects a button name from the constants below,
         * followed by a widget key.
         */
        const val LABEL_WIDGET_DIALOG_BUTTON_CLICKED = "click:%s_%s-policy-modal_pag:tripdetails-hotels"
        const val BUTTON_UNDERSTOOD = "understood"
        const val BUTTON_CLOSE = "close"
        const val BUTTON_CONTINUE = "continue"
    }
}
