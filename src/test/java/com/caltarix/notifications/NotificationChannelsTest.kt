package com.caltarix.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.caltarix.notifications.di.NotificationsInjectorProvider
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MISC-24: the app's notification channels, made from the supported channels' model. */
@RunWith(RobolectricTestRunner::class)
class NotificationChannelsTest {

    @Test
    fun createsTheFourChannelsAndMapsTheLegacyTypes() {
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        (application as NotificationsInjectorProvider).getNotificationsInjector()
            .provideNotificationManager(application).createNotificationChannels()

        val channels = (application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notificationChannels
        assertEquals(
            setOf("fcm_default_notification_channel_id", "fcm_deals_notification_channel_id",
                "fcm_booking_status_notification_channel_id", "fcm_urgent_chat_notification_channel_id"),
            channels.map { it.id }.toSet()
        )
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channels.single { it.id == "fcm_urgent_chat_notification_channel_id" }.importance)

        assertEquals(SupportedNotificationsChannels.BookingStatusChannel,
            SupportedNotificationsChannels.getSupportedNotificationsChannelFrom("flights_notifications"))
        assertEquals(SupportedNotificationsChannels.DefaultChannel,
            SupportedNotificationsChannels.getSupportedNotificationsChannelFrom("unknown"))
    }
}
