/*
 * Checks that two stores from the data entry point first return their empty defaults. After a
 * save, a store built again on the same preferences controller reads the saved value back, so the
 * values live in the preferences rather than in the store objects.
 */
package com.caltarix.data

import com.caltarix.data.di.bridge.commonDataEntrypoint
import com.caltarix.data.storage.PreferencesStore
import com.caltarix.domain.entities.geo.City
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoresTest {

    @Test
    fun theManualLocationAndTheEmergingLayerVisitsOutliveTheirStores() {
        val data = commonDataEntrypoint(app())
        val manualLocation = data.provideManualLocationStore()
        val visits = data.provideEmergingLayerVisitStore()
        assertEquals(City(), manualLocation.load())
        assertEquals(emptyMap<String, Double>(), visits.load())

        manualLocation.save(City(1147, "MAD", "Madrid"))
        visits.save(mapOf("hotels" to 3.0, "cars" to 1.0))

        // A store made afresh on the same preferences reads what was saved.
        val preferences = data.getPreferencesController()
        // Built by hand with the key and default the manual-location store is expected to use; any
        // other key would give back the default City().
        assertEquals(City(1147, "MAD", "Madrid"), PreferencesStore("USER_SELECTED_CITY", City(), preferences, Gson()).load())
        assertEquals(mapOf("hotels" to 3.0, "cars" to 1.0), data.provideEmergingLayerVisitStore().load())
    }
}
