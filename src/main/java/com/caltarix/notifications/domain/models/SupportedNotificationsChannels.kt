/*
 * Defines the fixed set of notification channels the app knows and translates between them and
 * legacy notification type strings. Each data object carries the resource names and preferences
 * key from CMSKeys, a flag marking the default channel, and an Android importance level. The
 * companion lists all four through supported and converts in both directions. The two conversions
 * are not inverses, since two channels share one legacy string.
 */
package com.caltarix.notifications.domain.models

import android.app.NotificationManager
import com.caltarix.notifications.domain.cms.CMSKeys

/**
 * Because the class is sealed, every subclass is one of the four objects below. That lets the when
 * expressions in this document list them without an else branch.
 */
sealed class SupportedNotificationsChannels(
    val channelIdResourceName: String,
    val channelNameResourceName: String,
    val channelDescriptionResourceName: String,
    val channelPreferencesKey: String,
    val defaultChannel: Boolean,
    val importanceLevel: Int = NotificationManager.IMPORTANCE_DEFAULT
) {

    /**
     * The only channel with defaultChannel set to true.
     */
    data object DefaultChannel : SupportedNotificationsChannels(
        channelIdResourceName = CMSKeys.DefaultChannelKeys.DEFAULT_CHANNEL_ID,
        channelNameResourceName = CMSKeys.DefaultChannelKeys.DEFAULT_CHANNEL_NAME,
        channelDescriptionResourceName = CMSKeys.DefaultChannelKeys.DEFAULT_CHANNEL_DESCRIPTION,
        channelPreferencesKey = CMSKeys.DefaultChannelKeys.DEFAULT_CHANNEL_PREFERENCES_KEY,
        defaultChannel = true,
    )

    data object DealsChannel : SupportedNotificationsChannels(
        channelIdResourceName = CMSKeys.DealsChannelKeys.DEALS_CHANNEL_ID,
        channelNameResourceName = CMSKeys.DealsChannelKeys.DEALS_CHANNEL_NAME,
        channelDescriptionResourceName = CMSKeys.DealsChannelKeys.DEALS_CHANNEL_DESCRIPTION,
        channelPreferencesKey = CMSKeys.DealsChannelKeys.DEALS_CHANNEL_PREFERENCES_KEY,
        defaultChannel = false
    )

    data object BookingStatusChannel : SupportedNotificationsChannels(
        channelIdResourceName = CMSKeys.BookingStatusChannelKeys.BOOKING_STATUS_CHANNEL_ID,
        channelNameResourceName = CMSKeys.BookingStatusChannelKeys.BOOKING_STATUS_CHANNEL_NAME,
        channelDescriptionResourceName = CMSKeys.BookingStatusChannelKeys.BOOKING_STATUS_CHANNEL_DESCRIPTION,
        channelPreferencesKey = CMSKeys.BookingStatusChannelKeys.BOOKING_STATUS_CHANNEL_PREFERENCES_KEY,
        defaultChannel = false
    )

    /**
     * The only channel raised to IMPORTANCE_HIGH; the other three keep the IMPORTANCE_DEFAULT
     * constructor default.
     */
    data object UrgentMessage : SupportedNotificationsChannels(
        channelIdResourceName = CMSKeys.ChatWithAgentChannelKeys.CHAT_URGENT_CHANNEL_ID,
        channelNameResourceName = CMSKeys.ChatWithAgentChannelKeys.CHAT_URGENT_CHANNEL_NAME,
        channelDescriptionResourceName = CMSKeys.ChatWithAgentChannelKeys.CHAT_URGENT_CHANNEL_DESCRIPTION,
        channelPreferencesKey = CMSKeys.ChatWithAgentChannelKeys.CHAT_URGENT_CHANNEL_PREFERENCES_KEY,
        defaultChannel = false,
        importanceLevel = NotificationManager.IMPORTANCE_HIGH
    )

    companion object {
        // A getter, so each read builds a fresh list, ordered with DefaultChannel first.
        val supported: List<SupportedNotificationsChannels>
            get() = listOf(
                DefaultChannel,
                DealsChannel,
                BookingStatusChannel,
                UrgentMessage
            )

        private const val FLIGHTS_NOTIFICATIONS_TYPE = "flights_notifications"
        private const val STATUS_NOTIFICATIONS_TYPE = "status"
        private const val CHAT_WITH_AGENT_NOTIFICATIONS_TYPE = "chat_with_agent"

        /**
         * Maps a legacy "notificationsType" string to its notifications channel.
         */
        fun getSupportedNotificationsChannelFrom(notificationsType: String): SupportedNotificationsChannels {
            // The empty string and any unknown string all fall back to DefaultChannel.
            return when (notificationsType) {
                // Note the cross naming: the status type maps to the deals channel, and the
                // flights type maps to the booking status channel.
                STATUS_NOTIFICATIONS_TYPE -> DealsChannel
                FLIGHTS_NOTIFICATIONS_TYPE -> BookingStatusChannel
                CHAT_WITH_AGENT_NOTIFICATIONS_TYPE -> UrgentMessage
                else -> DefaultChannel
            }
        }

        /**
         * Maps a notifications channel back to its legacy "notificationsType" string.
         */
        fun getLegacyNotificationsTypeFrom(supportedNotificationsChannels: SupportedNotificationsChannels): String {
            // There is no else branch, so adding a subclass makes this when fail to compile until
            // it is given a legacy string.
            return when (supportedNotificationsChannels) {
                // DefaultChannel and DealsChannel both yield status. So DefaultChannel converted
                // here and then back through getSupportedNotificationsChannelFrom comes out as
                // DealsChannel.
                DefaultChannel -> STATUS_NOTIFICATIONS_TYPE
                DealsChannel -> STATUS_NOTIFICATIONS_TYPE
                BookingStatusChannel -> FLIGHTS_NOTIFICATIONS_TYPE
                UrgentMessage -> CHAT_WITH_AGENT_NOTIFICATIONS_TYPE
            }
        }
    }
}
