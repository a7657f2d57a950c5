/*
 * Reports that the bags card was seen, with hasBags taken from the given state rather than from
 * the booking.
 */
package com.caltarix.bagswidget.domain.usecase

import com.caltarix.bagswidget.domain.model.BagsStateType
import com.caltarix.bagswidget.domain.repository.BagsWidgetRepository
import javax.inject.Inject

class TrackBagsAppearanceUseCase @Inject constructor(private val repository: BagsWidgetRepository) {
    suspend operator fun invoke(bookingId: String, stateType: BagsStateType) = repository.trackBagsAppearance(bookingId, stateType)
}
