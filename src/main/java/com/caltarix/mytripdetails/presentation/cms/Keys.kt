/*
 * Holds the lookup keys passed to the localizables source for this screen's text; each key's value
 * is its own name in lowercase. The presenter reads the header button keys, the not-found key and
 * the pending and rejected message keys. Each message is built from a title-and-text pair chosen
 * by booking status.
 */
package com.caltarix.mytripdetails.presentation.cms

/**
 * CMS keys of the trip details screen.
 */
object Keys {
    const val BAGS_INFO_PAGE_CTA_MY_TRIP_DETAILS_ITINERARY = "bags_info_page_cta_my_trip_details_itinerary"
    const val BAGS_INFO_PAGE_CTA_MY_TRIP_DETAILS_BAGS = "bags_info_page_cta_my_trip_details_bags"
    const val TRIPDETAILS_ITINERARY_DETAILS_CTA = "tripdetails_itinerary_details_cta"
    const val TRIPDETAILS_HEADER_DETAILS = "tripdetails_header_details"
    const val TRIPDETAILS_HEADER_MANAGE = "tripdetails_header_manage"
    const val TRIPDETAILS_STATUS_CONFIRMED = "tripdetails_status_confirmed"
    const val TRIPDETAILS_STATUS_PENDING = "tripdetails_status_pending"
    const val TRIPDETAILS_STATUS_REJECTED = "tripdetails_status_rejected"
    const val TRIPDETAILS_STATUS_PAST = "tripdetails_status_past"
    /**
     * The resolved text is passed to `exitFromNavigator` when no booking can be loaded.
     */
    const val TRIPDETAILS_BOOKING_NOT_FOUND = "tripdetails_booking_not_found"
    /**
     * Used together with the pending text for `REQUEST` bookings; the two rejected keys below
     * serve `REJECT` bookings.
     */
    const val TRIPDETAILS_PENDING_MESSAGE_TITLE = "tripdetails_pending_message_title"
    const val TRIPDETAILS_PENDING_MESSAGE_TEXT = "tripdetails_pending_message_text"
    const val TRIPDETAILS_REJECTED_MESSAGE_TITLE = "tripdetails_rejected_message_title"
    const val TRIPDETAILS_REJECTED_MESSAGE_TEXT = "tripdetails_rejected_message_text"
}
