/*
 * Declares a callable check of a card BIN, optionally against the cart's collection options, that
 * returns either a domain error or a bin result.
 */
package com.obrenex.flightcheckout.impl.ui.listener

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.payment.bincheck.data.BinResult

interface PaymentMethodCheckBinInteractor {
    /**
     * The options parameter defaults to null, so callers can run the check with only the BIN.
     */
    operator fun invoke(
        bin: String,
        options: List<ShoppingCartCollectionOption>? = null
    ): Either<DomainError, BinResult>
}
