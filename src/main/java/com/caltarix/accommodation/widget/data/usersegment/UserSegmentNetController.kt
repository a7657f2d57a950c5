/*
 * Runs the user segment GraphQL query with Apollo and reports the result as Either instead of
 * throwing.
 */
package com.caltarix.accommodation.widget.data.usersegment

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.caltarix.accommodation.widget.data.utils.getDefaultError
import com.caltarix.accommodation.widget.data.utils.joinErrors
import com.caltarix.accommodationdeals.AccommodationUserSegmentQuery
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import kotlin.coroutines.cancellation.CancellationException

class UserSegmentNetController (
    private val apolloClient: ApolloClient,
) {
    suspend fun getUserSegment(): Either<com.apollographql.apollo3.api.Error, AccommodationUserSegmentQuery.Data> =
        try {
            val response = apolloClient.query(AccommodationUserSegmentQuery()).execute()
            // GraphQL errors win even if partial data came back; a response with neither errors
            // nor data becomes the default error.
            when {
                response.hasErrors() -> processError(response).toLeft()
                else -> response.data?.toRight() ?: getDefaultError().toLeft()
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates; any other
            // throwable becomes a default error carrying its message.
            throw exception
        } catch (exception: Throwable) {
            getDefaultError(exception.message).toLeft()
        }

    /**
     * Joins all response errors into one; a null error list falls back to the default error.
     */
    private fun processError(response: ApolloResponse<*>) =
        response.errors?.joinErrors() ?: getDefaultError()
}
