/*
 * Collects the analytics category, action, label and screen strings for notification tracking. It
 * adds two helpers that turn a channel or an on/off flag into a label fragment. Labels containing
 * %s are format templates whose placeholders callers fill in.
 */
package com.caltarix.notifications.presentation.tracker

import com.caltarix.notifications.domain.models.SupportedNotificationsChannels

const val LABEL_NOTIFICATIONS_TYPE_DEALS = "discounts"
const val LABEL_NOTIFICATIONS_TYPE_BOOKING_STATUS = "flight-notification"
const val CATEGORY_MY_TRIPS: String = "my_trips"
const val ACTION_MY_TRIPS_NOTIFICATIONS: String = "my_trips_notifications"
const val CATEGORY_MY_TRIPS_DETAILS_NOTIFICATIONS: String = "my_trips_details_notifications_turn_on"

const val LABEL_MY_TRIPS_NOTIFICATIONS_BANNER_ON_ENABLE = "my_trips_notifications_banner_enable_pag:mytrfl"
const val LABEL_MY_TRIPS_NOTIFICATIONS_BANNER_ON_CLOSE = "my_trips_notifications_banner_close_pag:mytrfl"
const val LABEL_MY_TRIPS_NOTIFICATIONS_BANNER_ON_LOAD = "my_trips_notifications_banner_onload_pag:mytrfl"

/**
 * Each of these three templates takes one %s argument.
 */
const val LABEL_MY_TRIPS_NOTIFICATIONS_MODAL_ON_LOAD = "my_trips_notifications_modal_onload_pag:myarfl_%s"
const val LABEL_MY_TRIPS_NOTIFICATIONS_MODAL_ON_CLICK = "my_trips_notifications_modal_enable_pag:myarfl_%s"
const val LABEL_MY_TRIPS_NOTIFICATIONS_MODAL_ON_CLOSE = "my_trips_notifications_modal_close_pag:myarfl_%s"

const val SCREEN_MY_INFO_NOTIFICATIONS = "/A_app/myinfo/account/notifications/"
const val SCREEN_MY_INFO_NOTIFICATIONS_INFO = "/A_app/myinfo/account/notifications-info/"

const val ACTION_ON_LOAD_EVENTS = "on_load_events"

const val CATEGORY_MY_AREA_NOTIFICATIONS = "my_area_notifications"
const val ACTION_MY_AREA_NOTIFICATIONS = "my_area_notifications"

const val LABEL_MY_AREA_NOTIFICATIONS_ENABLE = "enable"
const val LABEL_MY_AREA_NOTIFICATIONS_DISABLE = "disable"
/**
 * Takes two %s arguments, filled in order.
 */
const val LABEL_MY_AREA_NOTIFICATIONS_ENABLE_DISABLE_TYPE = "my_area_notifications_%s_%s"
const val LABEL_MY_AREA_NOTIFICATIONS_PERMISSIONS = "my_area_notifications_permission:os"

/**
 * Exhaustive over the sealed channels, so a new channel must be added here too. For example,
 * DealsChannel gives discounts, while DefaultChannel and UrgentMessage share the empty string.
 */
fun getNotificationType(channel: SupportedNotificationsChannels) =
    when (channel) {
        SupportedNotificationsChannels.DefaultChannel,
        SupportedNotificationsChannels.UrgentMessage -> ""
        SupportedNotificationsChannels.DealsChannel -> LABEL_NOTIFICATIONS_TYPE_DEALS
        SupportedNotificationsChannels.BookingStatusChannel -> LABEL_NOTIFICATIONS_TYPE_BOOKING_STATUS
    }

/**
 * Returns enable for true and disable for false, the same strings as the two labels above.
 */
fun getStatus(isEnabled: Boolean): String = when {
    isEnabled -> LABEL_MY_AREA_NOTIFICATIONS_ENABLE
    else -> LABEL_MY_AREA_NOTIFICATIONS_DISABLE
}
