/*
 * Supplies a Boolean Store that records whether a PayPal subscription was added, kept in
 * preferences under a fixed key, serialised with Gson and defaulting to false.
 */
package com.caltarix.implementation.di

import com.google.gson.Gson
import com.caltarix.data.storage.PreferencesController
import com.caltarix.data.storage.PreferencesStore
import com.caltarix.domain.core.storage.Store

internal class WidgetsPrimeModule {

    /**
     * Each call builds a new PreferencesStore; the key string ties it to stored data, so renaming
     * it points the store at a different entry.
     */
    fun provideWasPaypalSubscriptionAdded(
        preferencesController: PreferencesController,
        gson: Gson
    ): Store<Boolean> = PreferencesStore(
        key = "WasPaypalSubscriptionAdded",
        defaultValue = false,
        preferencesController = preferencesController,
        gson = gson
    )
}
