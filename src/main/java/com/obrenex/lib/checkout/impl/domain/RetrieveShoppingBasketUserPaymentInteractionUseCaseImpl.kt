package com.obrenex.lib.checkout.impl.domain

import com.obrenex.lib.checkout.api.domain.model.InteractionType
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
     * interactionType is overwritten from script: Javascript when a script is present, Url when it is null.
     * Every data-source failure becomes an UNKNOWN MslError, so the original cause is dropped.
     */
    suspend operator fun invoke(shoppingBasketId: String): Either<MslError, UserPaymentInteractionResponse> =
        when (
            val result = userPaymentInteractionDataSource.retrieve(shoppingBasketId)
                .map { it.copy(interactionType = if (it.script == null) InteractionType.Url else InteractionType.Javascript) }
                .asEither()
        ) {
            is Either.Left -> Either.Left(MslError.from(ErrorCode.UNKNOWN))
            is Either.Right -> result
        }
}
