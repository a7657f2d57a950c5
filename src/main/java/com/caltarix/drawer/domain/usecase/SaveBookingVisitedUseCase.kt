package com.caltarix.drawer.domain.usecase

import com.caltarix.drawer.domain.repository.DrawerDeckRepository
import javax.inject.Inject

/**
 * Marks the booking as visited; true on its first visit.
 */
class SaveBookingVisitedUseCase @Inject constructor(private val repository: DrawerDeckRepository) {
    operator fun invoke(bookingId: String): Boolean = repository.saveBookingVisited(bookingId)
}
