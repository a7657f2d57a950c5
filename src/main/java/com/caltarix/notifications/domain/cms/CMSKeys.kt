/*
 * Holds, per notification channel, four string constants: an id, a name and a description resource
 * name, plus a preferences key. Each group sits in the companion object of its own nested class,
 * so callers reach a value as CMSKeys.DealsChannelKeys.DEALS_CHANNEL_ID and so on.
 * SupportedNotificationsChannels passes each group into one of its channel objects.
 */
package com.caltarix.notifications.domain.cms

/**
 * Serves only as a namespace. Every value below is a const val, so it is inlined at compile time
 * wherever it is read.
 */
class CMSKeys {

    class DealsChannelKeys {
        companion object {
            const val DEALS_CHANNEL_ID = "fcm_deals_notification_channel_id"
            const val DEALS_CHANNEL_NAME = "notification_channel_deals"
            const val DEALS_CHANNEL_DESCRIPTION = "notification_channel_deals_description"
            const val DEALS_CHANNEL_PREFERENCES_KEY = "notification_status_deals"
        }
    }

    class BookingStatusChannelKeys {
        companion object {
            const val BOOKING_STATUS_CHANNEL_ID = "fcm_booking_status_notification_channel_id"
            const val BOOKING_STATUS_CHANNEL_NAME = "notification_channel_bookings"
            const val BOOKING_STATUS_CHANNEL_DESCRIPTION = "notification_channel_bookings_description"
            const val BOOKING_STATUS_CHANNEL_PREFERENCES_KEY = "notification_status_booking_status"
        }
    }

    class ChatWithAgentChannelKeys {
        companion object {
            const val CHAT_URGENT_CHANNEL_ID = "fcm_urgent_chat_notification_channel_id"
            const val CHAT_URGENT_CHANNEL_NAME = "notification_channel_urgent_messages"
            const val CHAT_URGENT_CHANNEL_DESCRIPTION = "notification_channel_urgent_messages"
            const val CHAT_URGENT_CHANNEL_PREFERENCES_KEY = "notification_channel_agent_chat"
        }
    }

    class DefaultChannelKeys {
        companion object {
            const val DEFAULT_CHANNEL_ID = "fcm_default_notification_channel_id"
            const val DEFAULT_CHANNEL_NAME = "fcm_default_notification_channel_label"
            const val DEFAULT_CHANNEL_DESCRIPTION = ""
            const val DEFAULT_CHANNEL_PREFERENCES_KEY = "notification_status_default"
        }
    }
}
