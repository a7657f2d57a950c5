/*
 * Builds one GraphQL mutation that adds the new assistance offer and removes the offer id passed
 * as selectedOfferId in a single call, then sends it through the Apollo client and folds every
 * outcome into an Either. A null input simply drops out of its list, so passing both as null sends
 * only the phone with empty add and remove lists.
 */
package com.caltarix.baggageassistance.data.datasource.remote.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.caltarix.baggageassistance.SelectBaggageAssistanceProductMutation
import com.caltarix.baggageassistance.data.datasource.remote.SelectBaggageAssistanceProductDataSource
import com.caltarix.baggageassistance.domain.entities.BaggageAssistance
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.error.UnknownError
import kotlin.coroutines.cancellation.CancellationException

import type.PhoneInput
import type.PostsellToAdd

internal class SelectBaggageAssistanceProductDataSourceImpl(
    private val frontEndClient: ApolloClient
) : SelectBaggageAssistanceProductDataSource {

    @SuppressWarnings("TooGenericExceptionCaught")
    override suspend fun remoteSelectOffer(
        bookingId: String,
        phonePrefix: String,
        phoneNumber: String,
        assistance: BaggageAssistance?,
        selectedOfferId: String?
    ): Either<DomainError, Unit> {
        return try {
            val mutation = SelectBaggageAssistanceProductMutation(
                shoppingId = bookingId,
                productsToAdd = listOfNotNull(mapProductToAdd(assistance)),
                productsToRemove = listOfNotNull(selectedOfferId),
                buyerPhone = PhoneInput(
                    countryCode = Optional.present(phonePrefix),
                    number = Optional.present(phoneNumber),
                    type = Optional.absent()
                )
            )

            val response = frontEndClient.mutation(mutation).execute()

            // Any GraphQL error in the response counts as failure, even if data also came back,
            // and the errors themselves are replaced by a generic UnknownError.
            if (response.hasErrors()) {
                UnknownError().toLeft()
            } else {
                Unit.toRight()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UnknownError().toLeft()
        }
    }

    /**
     * A null assistance maps to null, which the caller's listOfNotNull removes. The product code
     * is the assistance id.
     */
    private fun mapProductToAdd(assistance: BaggageAssistance?) =
        assistance?.let {
            PostsellToAdd(offerId = assistance.id)
        }
}
