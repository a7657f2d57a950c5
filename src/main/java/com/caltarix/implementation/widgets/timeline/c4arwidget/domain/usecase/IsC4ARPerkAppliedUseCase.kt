package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase

import com.caltarix.domain.core.storage.Store

/**
 * Whether the perk was applied to the booking, as this device remembers it.
 */
internal class IsC4ARPerkAppliedUseCase(private val perkStore: Store<Set<String>>) {
    suspend operator fun invoke(bookingId: String): Boolean = bookingId in perkStore.load()
}
