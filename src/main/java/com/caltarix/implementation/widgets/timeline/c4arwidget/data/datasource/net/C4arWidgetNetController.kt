/*
 * Sends the itinerary cancellation perk mutation through Apollo and turns the outcome into an
 * Either. Success gives Right(Unit). GraphQL errors and thrown exceptions both become a Left
 * ApplyC4arPerkErrorCode, and each is reported to crashlyticsController first.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.net

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model.ApplyC4arPerkErrorCode
import com.caltarix.widget.prime.ApplyItineraryCancellationPerkAndroidMutation
import type.ItineraryCancellationApplicationRequest

class C4arWidgetNetController(
    private val frontEndClient: ApolloClient,
    private val crashlyticsController: CrashlyticsController
) {

    internal suspend fun applyItineraryCancellationPerk(
        bookingId: String,
        email: String
    ): Either<ApplyC4arPerkErrorCode, Unit> =
        try {
            // bookingId.toLong() throws NumberFormatException for a non-numeric ID such as "12a",
            // which the catch below maps to OTHER.
            val mutation = ApplyItineraryCancellationPerkAndroidMutation(
                ItineraryCancellationApplicationRequest(
                    email = email,
                    bookingId = bookingId.toLong()
                )
            )
            val response = frontEndClient.mutation(mutation).execute()

            // In Apollo, hasErrors() is true only when errors is non-null and non-empty, so the !!
            // here and first() in processError cannot fail.
            if (response.hasErrors()) {
                response.errors!!.processError()
            } else {
                Unit.toRight()
            }
        } catch (e: Exception) {
            // Any exception from building, sending or parsing the request is logged as non-fatal
            // and reported as the generic OTHER code.
            crashlyticsController.trackNonFatal(e)
            ApplyC4arPerkErrorCode.OTHER.toLeft()
        }

    private fun List<Error>.processError(): Either.Left<ApplyC4arPerkErrorCode> {
        crashlyticsController.trackNonFatal(Throwable(C4arWidgetNetController::class.java.name + ": " + this))
        return try {
            // Only the first error's "errorCode" extension is used. A missing extension gives the
            // string "null" from toString(), so valueOf throws and the result falls back to OTHER.
            val errorCodeString = this.first().extensions?.get("errorCode").toString()
            // valueOf needs an exact, case-sensitive match with a constant name, so any unknown
            // server code also maps to OTHER.
            ApplyC4arPerkErrorCode.valueOf(errorCodeString).toLeft()
        } catch (e: IllegalArgumentException) {
            ApplyC4arPerkErrorCode.OTHER.toLeft()
        }
    }
}
