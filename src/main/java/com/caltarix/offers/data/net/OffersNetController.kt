package com.caltarix.offers.data.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.offers.domain.entity.Offer

/**
 * Fetches the market's offers.
 */
class OffersNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : () -> Either<MslError, List<Offer>> {

    private val api = serviceProvider.provideService(OffersApi::class.java)

    override fun invoke(): Either<MslError, List<Offer>> =
        api.getOffers(mutableMapOf<String, String>().apply { headerHelper.putAcceptV4(this) }).execute()
}
