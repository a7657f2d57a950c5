/*
 * Starts the app under Robolectric and reads back, through the system NotificationManager, the
 * notification channels its launch registered. It then checks how the supported-channels model
 * turns a type string into a channel, including the fallback for unknown strings.
 */
package com.caltarix.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start registers its notification channels, made from the supported channels' model. */
@RunWith(RobolectricTestRunner::class)
class NotificationChannelsTest {

    @Test
    fun theAppsStartCreatesTheFourChannelsAndMapsTheLegacyTypes() {
        // Robolectric creates the Application before the test body runs, so the channels exist
        // before the manager is queried.
        val app = ApplicationProvider.getApplicationContext<CaltarixApp>()

        val channels = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notificationChannels
        // Sorting by id keeps the comparison independent of the manager's order. orEmpty turns a
        // missing description into "", so the General channel can still be compared.
        assertEquals(
            listOf(
                listOf("fcm_booking_status_notification_channel_id", "Booking status", "Changes to your flights and bookings", NotificationManager.IMPORTANCE_DEFAULT),
                listOf("fcm_deals_notification_channel_id", "Deals and discounts", "Offers on flights and hotels", NotificationManager.IMPORTANCE_DEFAULT),
                listOf("fcm_default_notification_channel_id", "General", "", NotificationManager.IMPORTANCE_DEFAULT),
                listOf("fcm_urgent_chat_notification_channel_id", "Urgent messages", "Urgent messages", NotificationManager.IMPORTANCE_HIGH)
            ),
            channels.sortedBy { it.id }.map { listOf(it.id, it.name.toString(), it.description.orEmpty(), it.importance) }
        )

        assertEquals(SupportedNotificationsChannels.BookingStatusChannel,
            SupportedNotificationsChannels.getSupportedNotificationsChannelFrom("flights_notifications"))
        // A type the model does not know falls back to DefaultChannel.
        assertEquals(SupportedNotificationsChannels.DefaultChannel,
            SupportedNotificationsChannels.getSupportedNotificationsChannelFrom("unknown"))
    }
}
