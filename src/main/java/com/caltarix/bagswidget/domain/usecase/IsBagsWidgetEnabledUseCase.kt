package com.caltarix.bagswidget.domain.usecase

import com.caltarix.bagswidget.domain.repository.BagsWidgetRepository
import javax.inject.Inject

/**
 * Whether the bags card is offered for a booking.
 */
class IsBagsWidgetEnabledUseCase @Inject constructor(private val repository: BagsWidgetRepository) {
    suspend operator fun invoke(bookingId: String): Boolean = repository.isWidgetEnabled(bookingId)
}
