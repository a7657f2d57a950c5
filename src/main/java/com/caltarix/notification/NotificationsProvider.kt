package com.caltarix.notification

/**
 * The app's notifications, for the shared modules.
 */
interface NotificationsProvider {
    fun createNotificationChannels()
}
