package com.caltarix.injector.adapter.notifications

import com.caltarix.notification.NotificationsProvider
import com.caltarix.notifications.data.NotificationManager

/**
 * The app's notifications for the shared modules, through the notifications module's manager.
 */
class NotificationsProviderAdapter(private val notificationManager: NotificationManager) : NotificationsProvider {
    override fun createNotificationChannels() = notificationManager.createNotificationChannels()
}
