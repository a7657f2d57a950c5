/*
 * Fetches PayPal standalone eligibility through an Apollo GraphQL query and turns every outcome
 * into an Either. A thrown call, a response with errors, missing data or a failed mapping each
 * become a GENERAL_ERROR Left. Only a mapped payload becomes a Right.
 */
package com.caltarix.implementation.widgets.paypalstandalone.data.datsources

import com.apollographql.apollo3.ApolloClient
import com.caltarix.RetrievePaypalStandaloneEligibilityAndroidQuery
import com.caltarix.api.widgets.paypalstandalone.model.PaypalEligibilityInfo
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError

class PaypalEligibilityNetController(
    private val frontEndClient: ApolloClient,
) : suspend () -> Either<MslError, PaypalEligibilityInfo> {

    override suspend operator fun invoke(): Either<MslError, PaypalEligibilityInfo> {
        val query = RetrievePaypalStandaloneEligibilityAndroidQuery()
        val receivedResponse = try {
            frontEndClient.query(
                query
            ).execute()
        } catch (e: Exception) {
            // Returning here skips the second try, so a transport failure keeps its exception
            // message in the error.
            return MslError.from(ErrorCode.GENERAL_ERROR, e.message).toLeft()
        }
        return try {
            if (receivedResponse.hasErrors()) {
                MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
            } else {
                // A null anywhere in this chain, such as no data or no eligibility field, falls to
                // the elvis and yields a Left with no message.
                receivedResponse.data?.retrievePaypalStandaloneEligibility?.toDomain()?.toRight()
                    ?: MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
            }
        } catch (e: Exception) {
            MslError.from(ErrorCode.GENERAL_ERROR, e.message).toLeft()
        }
    }

    /**
     * renewalPrice stays null when planDetails or its price is absent, and the interactor then
     * treats the user as not eligible.
     */
    private fun RetrievePaypalStandaloneEligibilityAndroidQuery.RetrievePaypalStandaloneEligibility.toDomain() = PaypalEligibilityInfo(
        isEligible = eligible,
        renewalPrice = planDetails?.renewalPrice?.amount
    )
}
