/*
 * Supplies activity-level settings and stores for the accommodation widget: a countdown
 * configuration, a store mapping String keys to Long values, and two hotel-deal cache stores. Each
 * store is a PreferencesStore with its own key, serialized with Gson through a TypeToken so that
 * stored JSON is read back as the declared type. None of the providers is scoped, so each
 * injection runs its provider again. The map store is seeded with a debug entry before it is
 * returned.
 */
package com.caltarix.accommodation.widget.di

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.accommodation.widget.data.hoteldeals.model.DestinationHotelDealCacheEntry
import com.caltarix.accommodation.widget.data.hoteldeals.model.PersonalizedHotelDealCacheEntry
import com.caltarix.accommodation.widget.domain.usermoment.interactors.CountDownSettings
import com.caltarix.data.storage.PreferencesController
import com.caltarix.data.storage.PreferencesStore
import com.caltarix.domain.core.storage.Store
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * ONE_DAY is used twice: as a day count for the debug timestamp and, converted to Int, as the
 * ticks value (1).
 */
private const val ONE_DAY = 1L
/**
 * 6 × 60 × 60 × 1000 = 21,600,000 milliseconds.
 */
private const val SIX_HOURS = 6 * 60 * 60 * 1000L

@InstallIn(ActivityComponent::class)
@Module
internal class AccommodationModuleHilt {

    @Provides
    fun providesCountdownSettings(): CountDownSettings {
        // A six-hour countdown that ticks every second.
        return CountDownSettings(
            expireTimeInMillis = SIX_HOURS,
            ticks = ONE_DAY.toInt()
        )
    }

    @Provides
    fun provideUserMomentPromoteHotelPreferenceStore(
        gson: Gson,
        preferencesController: PreferencesController
    ): Store<@JvmSuppressWildcards Map<String, Long>> {

        // The default value and the Gson TypeToken are both HashMap, and the cast in
        // loadDebugBooking relies on that.
        val store = PreferencesStore<Map<String, Long>>(
            key = "USER_MOMENT_COUNTDOWN",
            defaultValue = hashMapOf(),
            preferencesController = preferencesController,
            gson = gson,
            type = object : TypeToken<HashMap<String, Long>>() {}.type
        )

        // Runs on every call of this provider, so any store handed out has already saved the debug
        // entry.
        store.loadDebugBooking()

        return store
    }

    // Stores a debug booking entry dated one day ago in the loaded map
    private fun PreferencesStore<Map<String, Long>>.loadDebugBooking() {
        val hashMapValue = load() as HashMap<String, Long>
        // This replaces any earlier value under the same key. For example, if now is
        // 1,000,000,000,000 ms since the epoch, the stored value is 999,913,600,000 ms, which is
        // 86,400,000 ms earlier.
        hashMapValue["DEFAULT_BOOKING_DEBUG_ID"] = Instant.now().minus(ONE_DAY, ChronoUnit.DAYS).toEpochMilli()

        // Saves the whole map, including all entries that were already stored.
        save(hashMapValue)
    }

    @Provides
    fun provideDestinationHotelDealsHomePreferenceStore(
        gson: Gson,
        preferencesController: PreferencesController
    ): Store<DestinationHotelDealCacheEntry> {
        // Passes an entry with destinationCode 0 and no deals as the defaultValue.
        return PreferencesStore(
            key = "DESTINATION_HOTEL_DEALS_HOME_CACHE_LEGACY",
            defaultValue = DestinationHotelDealCacheEntry(
                destinationCode = 0L,
                deals = emptyList()
            ),
            preferencesController = preferencesController,
            gson = gson,
            type = object : TypeToken<DestinationHotelDealCacheEntry>() {}.type
        )
    }

    @Provides
    fun providePersonalizedHotelDealsHomePreferenceStore(
        gson: Gson,
        preferencesController: PreferencesController
    ): Store<PersonalizedHotelDealCacheEntry> {
        // Passes an entry with itineraryId 0, no disclaimer and no deals as the defaultValue.
        return PreferencesStore(
            key = "PERSONALIZED_HOTEL_DEALS_HOME_CACHE_THS_THS935",
            defaultValue = PersonalizedHotelDealCacheEntry(
                itineraryId = 0,
                disclaimer = null,
                deals = emptyList()
            ),
            preferencesController = preferencesController,
            gson = gson,
            type = object : TypeToken<PersonalizedHotelDealCacheEntry>() {}.type
        )
    }
}
