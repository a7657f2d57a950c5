/*
 * Runs the post-booking hotel funnel URL query through Apollo and turns every outcome into an
 * Either: the URL on Right, a PostBookingHotelFunnelUrlNetError on Left. Response errors, a
 * missing URL and thrown exceptions all end as Left. Only cancellation is let through, so
 * coroutine cancellation still reaches the caller. Thrown failures are also sent to the crash
 * tracker as non-fatal.
 */
package com.caltarix.accommodation.widget.data.postbookingurl.controller

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import com.caltarix.accommodation.widget.data.utils.getDefaultError
import com.caltarix.accommodation.widget.data.utils.joinErrors
import com.caltarix.accommodation.widget.domain.postbookingurl.domain.PostBookingUrlPayload
import com.caltarix.accommodationdeals.PostBookingHotelFunnelUrlQuery
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import kotlin.coroutines.cancellation.CancellationException
import type.AccommodationPostBookingURLRequest

/**
 * A failure of the endpoint; [data] holds the URL it may still give alongside its errors.
 */
data class PostBookingHotelFunnelUrlNetError(
    val error: Error,
    val data: PostBookingHotelFunnelUrlQuery.AccommodationPostBookingURL?
)

class PostBookingHotelFunnelUrlNetController(
    private val apolloClient: ApolloClient,
    private val crashlyticsController: CrashlyticsController
) {
    suspend fun getPostBookingUrl(
        payload: PostBookingUrlPayload
    ): Either<PostBookingHotelFunnelUrlNetError, PostBookingHotelFunnelUrlQuery.AccommodationPostBookingURL> =
        try {
            val response = apolloClient.query(
                PostBookingHotelFunnelUrlQuery(AccommodationPostBookingURLRequest(payload.bookingId, payload.email, payload.buyPath.name))
            ).execute()
            val url = response.data?.accommodationPostBookingURL
            when {
                // A response with errors is a Left even when it also has a URL, and that URL
                // travels in the error's data. When the response has no error list but the URL is
                // missing, getDefaultError() supplies the error.
                response.hasErrors() || url == null ->
                    PostBookingHotelFunnelUrlNetError(response.errors?.joinErrors() ?: getDefaultError(), url).toLeft()
                else -> url.toRight()
            }
        } catch (cancellation: CancellationException) {
            // This is rethrown before the Throwable catch, which would otherwise swallow it and
            // report a cancelled query as a failure.
            throw cancellation
        } catch (throwable: Throwable) {
            // Only thrown failures are tracked. GraphQL errors inside a response are returned but
            // not reported.
            crashlyticsController.trackNonFatal(throwable)
            PostBookingHotelFunnelUrlNetError(getDefaultError(throwable.message), null).toLeft()
        }
}
