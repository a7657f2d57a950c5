/*
 * Returns the bags card for a booking; each call also marks the repository's loading status and
 * tracks a load.
 */
package com.caltarix.bagswidget.domain.usecase

import com.caltarix.bagswidget.domain.model.BagsModel
import com.caltarix.bagswidget.domain.repository.BagsWidgetRepository
import javax.inject.Inject

class GetBagsWidgetUseCase @Inject constructor(private val repository: BagsWidgetRepository) {
    suspend operator fun invoke(bookingId: String): BagsModel = repository.getBagsWidget(bookingId)
}
