package com.caltarix.notifications.di

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.caltarix.notifications.data.NotificationManager

class NotificationsInjector {

    fun provideNotificationManager(application: Application): NotificationManager = NotificationManager(application)

    /**
     * Whether the trip details should ask to turn the notifications on: they are off for the app.
     */
    fun provideShowMyTripsDetailsNotificationsAlertInteractor(context: Context): () -> Boolean =
        { !NotificationManagerCompat.from(context).areNotificationsEnabled() }
}
