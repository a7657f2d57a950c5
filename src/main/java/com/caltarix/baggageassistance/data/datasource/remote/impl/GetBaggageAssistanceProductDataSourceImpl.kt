/*
 * Runs the baggage-assistance query for a booking and turns the outcome into an Either: a usable
 * product goes through the mapper into Right, and anything else becomes a Left UnknownError.
 */
package com.caltarix.baggageassistance.data.datasource.remote.impl

import com.apollographql.apollo3.ApolloClient
import com.caltarix.baggageassistance.GetBaggageAssistanceProductQuery
import com.caltarix.baggageassistance.data.datasource.remote.GetBaggageAssistanceProductDataSource
import com.caltarix.baggageassistance.data.datasource.remote.mappers.BaggageAssistanceMapper
import com.caltarix.baggageassistance.domain.entities.BaggageAssistance
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.error.UnknownError
import kotlin.coroutines.cancellation.CancellationException

internal class GetBaggageAssistanceProductDataSourceImpl(
    private val frontEndClient: ApolloClient,
    private val mapper: BaggageAssistanceMapper
) : GetBaggageAssistanceProductDataSource {

    /**
     * A failed call, GraphQL errors, or a product without id or price all give UnknownError.
     */
    @SuppressWarnings("TooGenericExceptionCaught")
    override suspend fun invoke(bookingId: Long): Either<DomainError, BaggageAssistance> = try {
        val response = frontEndClient.query(GetBaggageAssistanceProductQuery(bookingId)).execute()
        val product = response.data?.baggageAssistanceProduct
        // product?.id == null also covers a missing product; once it is false, the compiler treats
        // product as non-null for the totalPrice check and the mapper call. Example: data present
        // with an id but a null totalPrice gives Left.
        if (response.hasErrors() || product?.id == null || product.totalPrice == null) {
            UnknownError().toLeft()
        } else {
            mapper.map(product).toRight()
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being caught by the
        // general Exception branch and reported as a Left.
        throw e
    } catch (e: Exception) {
        UnknownError().toLeft()
    }
}
