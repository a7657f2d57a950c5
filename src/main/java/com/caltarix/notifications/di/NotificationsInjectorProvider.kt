package com.caltarix.notifications.di

/**
 * Implemented by the application: hands out the notifications' injector.
 */
interface NotificationsInjectorProvider {
    fun getNotificationsInjector(): NotificationsInjector
}
