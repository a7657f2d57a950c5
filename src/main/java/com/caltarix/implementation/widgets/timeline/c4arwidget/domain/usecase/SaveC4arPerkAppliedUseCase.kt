package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase

import com.caltarix.domain.core.storage.Store

/**
 * Remembers on this device that the perk is applied to the booking.
 */
internal class SaveC4arPerkAppliedUseCase(private val perkStore: Store<Set<String>>) {
    suspend operator fun invoke(bookingId: String) {
        perkStore.save(perkStore.load() + bookingId)
    }
}
