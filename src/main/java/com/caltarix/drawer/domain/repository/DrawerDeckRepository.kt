package com.caltarix.drawer.domain.repository

import com.caltarix.drawer.domain.model.DrawerState
import com.caltarix.mytripdetails.api.drawerdeck.presentation.Drawer
import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerType
import kotlinx.coroutines.flow.Flow

/**
 * The drawers of the deck (those the app binds), the state of each, and what the deck remembers
 * between visits: whether its tutorial was shown and which bookings were seen.
 */
interface DrawerDeckRepository {
    fun getDrawer(type: DrawerType): Drawer?
    fun setState(type: DrawerType, state: DrawerState)
    fun getStates(): Flow<Map<DrawerType, DrawerState>>
    fun didShowTutorial(): Boolean
    fun setTutorialShown()

    /**
     * Marks the booking as visited; true when it was not visited before.
     */
    fun saveBookingVisited(bookingId: String): Boolean
}
