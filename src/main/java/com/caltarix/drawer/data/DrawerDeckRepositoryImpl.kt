/*
 * Keeps the deck's data in three places: the optionally bound drawer; the drawers' states in a
 * StateFlow held in memory and shared by every user of this singleton; and the tutorial flag and
 * visited booking ids in a private preferences file that outlives the process.
 */
package com.caltarix.drawer.data

import android.content.Context
import com.caltarix.drawer.domain.model.DrawerState
import com.caltarix.drawer.domain.repository.DrawerDeckRepository
import com.caltarix.mytripdetails.api.drawerdeck.presentation.Drawer
import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerType
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The drawer the app binds (the hotels drawer of the accommodation area, when it is in the app),
 * the drawers' states in memory, and the tutorial flag and visited bookings in the deck's
 * preferences.
 */
@Singleton
class DrawerDeckRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
    drawer: Optional<Drawer>
) : DrawerDeckRepository {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    /**
     * Zero or one drawer, keyed by its type; getDrawer gives null for every other type.
     */
    private val drawers: Map<DrawerType, Drawer> = listOfNotNull(drawer.orElse(null)).associateBy { it.type }
    private val states = MutableStateFlow<Map<DrawerType, DrawerState>>(emptyMap())

    override fun getDrawer(type: DrawerType): Drawer? = drawers[type]

    override fun setState(type: DrawerType, state: DrawerState) {
        // An atomic read-modify-write; the new entry replaces any earlier state of that type.
        states.update { it + (type to state) }
    }

    /**
     * A StateFlow, so each new collector first gets the current map.
     */
    override fun getStates(): Flow<Map<DrawerType, DrawerState>> = states

    override fun didShowTutorial(): Boolean = preferences.getBoolean(KEY_TUTORIAL_SHOWN, false)

    override fun setTutorialShown() {
        preferences.edit().putBoolean(KEY_TUTORIAL_SHOWN, true).apply()
    }

    /**
     * For example, with "A" stored, "B" gives true and stores both ids, while "A" again gives
     * false and writes nothing.
     */
    override fun saveBookingVisited(bookingId: String): Boolean {
        // A missing set reads as empty; the set read here is left untouched, and the plus below
        // writes a new one.
        val visited = preferences.getStringSet(KEY_VISITED_BOOKINGS, emptySet()).orEmpty()
        if (bookingId in visited) return false
        preferences.edit().putStringSet(KEY_VISITED_BOOKINGS, visited + bookingId).apply()
        return true
    }

    private companion object {
        const val PREFERENCES = "drawer_deck"
        const val KEY_TUTORIAL_SHOWN = "did_show_drawer_tutorial"
        const val KEY_VISITED_BOOKINGS = "visited_bookings"
    }
}
