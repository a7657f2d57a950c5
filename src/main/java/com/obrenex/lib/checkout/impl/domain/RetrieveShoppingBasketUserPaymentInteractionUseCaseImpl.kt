package com.obrenex.lib.checkout.impl.domain

import com.obrenex.lib.checkout.api.domain.model.UserPaymentInteractionResponse
import com.obrenex.lib.checkout.impl.net.UserPaymentInteractionDataSource
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.asEither
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError

class RetrieveShoppingBasketUserPaymentInteractionUseCaseImpl(
    private val userPaymentInteractionDataSource: UserPaymentInteractionDataSource,
) {

    /**
     * interactionType is overwritten from script: 1 when a script is present, 2 when it is null.
     * Every data-source failure becomes an UNKNOWN MslError, so the original cause is dropped.
     */
    suspend operator fun invoke(shoppingBasketId: String): Either<MslError, UserPaymentInteractionResponse> =
        when (
            val result = userPaymentInteractionDataSource.retrieve(shoppingBasketId = shoppingBasketId)
                .map { it.copy(interactionType = if (it.script == null) 2 else 1) }
                .asEither()
        ) {
            is Either.Left -> Either.Left(MslError.from(ErrorCode.UNKNOWN))
            is Either.Right -> result
        }
}
