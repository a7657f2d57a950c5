/*
 * Loads the widget model for a booking by first asking whether the perk is applied, then passing
 * that flag to the repository. A null result is returned unchanged.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase

import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model.C4arModel
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.repository.C4arWidgetRepository

internal class GetC4arWidgetUseCase(
    private val repository: C4arWidgetRepository,
    private val isC4arPerkAppliedInteractor: IsC4ARPerkAppliedUseCase
) {
    suspend operator fun invoke(bookingId: String): C4arModel? {
        val isC4ARPerkApplied: Boolean = isC4arPerkAppliedInteractor(bookingId)

        return repository.getC4arWidget(bookingId, isC4ARPerkApplied)
    }
}
