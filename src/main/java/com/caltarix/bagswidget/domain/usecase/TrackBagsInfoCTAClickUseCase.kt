/*
 * Reports a tap on the card body; the repository always sends the info flag as true, and hasBags
 * for any state other than NONE.
 */
package com.caltarix.bagswidget.domain.usecase

import com.caltarix.bagswidget.domain.model.BagsStateType
import com.caltarix.bagswidget.domain.repository.BagsWidgetRepository
import javax.inject.Inject

class TrackBagsInfoCTAClickUseCase @Inject constructor(private val repository: BagsWidgetRepository) {
    suspend operator fun invoke(bookingId: String, stateType: BagsStateType) = repository.trackBagsInfoCTAClick(bookingId, stateType)
}
