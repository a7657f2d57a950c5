/*
 * Applies the itinerary cancellation perk for a booking through the network controller, sending
 * the current session user's email, and maps the outcome to an Either. A success and a
 * PERK_ALREADY_APPLIED error both save the perk locally and then return Right. The OTHER error
 * returns Left without saving.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.core.session.SessionController
import com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.net.C4arWidgetNetController
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model.ApplyC4arPerkErrorCode

internal class ApplyC4arPerkUseCase(
    private val saveC4arPerkAppliedUseCase: SaveC4arPerkAppliedUseCase,
    private val sessionController: SessionController,
    private val netController: C4arWidgetNetController
) : suspend (String) -> Either<Unit, Unit> {
    override suspend operator fun invoke(bookingId: String): Either<Unit, Unit> {
        val email = sessionController.getUserInfo().email
        return when (val result = netController.applyItineraryCancellationPerk(bookingId, email)) {
            is Either.Left -> handleError(result.value, bookingId)
            is Either.Right -> handleSuccess(bookingId)
        }
    }

    // An already applied perk counts as a success
    private suspend fun handleError(
        error: ApplyC4arPerkErrorCode,
        bookingId: String
    ): Either<Unit, Unit> = when (error) {
        ApplyC4arPerkErrorCode.PERK_ALREADY_APPLIED -> {
            handleSuccess(bookingId)
        }

        // Left carries no detail, so callers only learn that applying failed.
        ApplyC4arPerkErrorCode.OTHER -> {
            Unit.toLeft()
        }
    }

    /**
     * The save runs before Right is returned, so a caller that reads the applied flag afterwards
     * sees it set.
     */
    private suspend fun handleSuccess(bookingId: String): Either<Unit, Unit> {
        saveC4arPerkAppliedUseCase(bookingId)
        return Unit.toRight()
    }
}
