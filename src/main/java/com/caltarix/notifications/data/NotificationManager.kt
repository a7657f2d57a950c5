package com.caltarix.notifications.data

import android.app.Application
import android.app.NotificationChannel
import androidx.core.app.NotificationManagerCompat
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels

/**
 * The app's notification channels, made from [SupportedNotificationsChannels]: each channel's id, name
 * and description are the string resources that the channel names (a name without a resource is used
 * as it is).
 */
class NotificationManager(private val application: Application) {

    private val notificationManager = NotificationManagerCompat.from(application)

    fun createNotificationChannels() {
        SupportedNotificationsChannels.supported.forEach { channel ->
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    text(channel.channelIdResourceName),
                    text(channel.channelNameResourceName),
                    channel.importanceLevel
                ).apply { description = text(channel.channelDescriptionResourceName) }
            )
        }
    }

    fun areNotificationsEnabled(): Boolean = notificationManager.areNotificationsEnabled()

    private fun text(resourceName: String): String {
        if (resourceName.isEmpty()) return resourceName
        val id = application.resources.getIdentifier(resourceName, "string", application.packageName)
        return if (id == 0) resourceName else application.getString(id)
    }
}
