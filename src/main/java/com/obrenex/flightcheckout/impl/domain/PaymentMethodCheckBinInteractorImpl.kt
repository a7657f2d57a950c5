package com.obrenex.flightcheckout.impl.domain

import com.obrenex.flightcheckout.impl.net.api.BinCheckApi
import com.obrenex.flightcheckout.impl.ui.listener.PaymentMethodCheckBinInteractor
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.payment.bincheck.data.BinResult
import java.io.IOException

/**
 * Asks the BIN service what the card's first digits belong to. A failed or empty answer is a
 * domain error; the options of the cart are matched by the caller.
 */
internal class PaymentMethodCheckBinInteractorImpl(
    serviceProvider: ServiceProvider,
) : PaymentMethodCheckBinInteractor {

    private val api = serviceProvider.provideService(BinCheckApi::class.java)

    override fun invoke(bin: String, options: List<ShoppingCartCollectionOption>?): Either<DomainError, BinResult> =
        try {
            api.checkBin(bin).execute().body()
                ?.let { BinResult(it.cardType, it.creditCardCountryCode, it.isLocal, it.isEligibleForSubscription).toRight() }
                ?: MslError.from(ErrorCode.UNKNOWN, "no BIN result").toLeft()
        } catch (e: IOException) {
            MslError.from(ErrorCode.UNKNOWN, e.message).toLeft()
        }
}
