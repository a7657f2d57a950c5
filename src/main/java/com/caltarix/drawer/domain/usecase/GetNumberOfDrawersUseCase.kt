package com.caltarix.drawer.domain.usecase

import com.caltarix.drawer.domain.repository.DrawerDeckRepository
import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerType
import javax.inject.Inject

/**
 * How many drawers the deck of a booking holds: one for each kind of drawer the app binds. The
 * trip details screen asks before it shows the deck (none: no deck), and leaves room for that many
 * tabs.
 */
class GetNumberOfDrawersUseCase @Inject constructor(private val repository: DrawerDeckRepository) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(bookingId: String): Int = DrawerType.entries.count { repository.getDrawer(it) != null }
}
