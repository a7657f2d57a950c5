/*
 * Picks the offer for the membership in the stored shopping cart by matching renewal prices. It
 * takes the first membership subscription in the cart's other-products container, asks for all
 * offers, and returns the first offer whose renewal price compares equal to it.
 */
package com.caltarix.prime.subscription.data

import com.caltarix.domain.adapter.ExposedGetSelectedSubscriptionOfferInteractor
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.prime.subscription.SubscriptionOffer
import com.caltarix.domain.entities.prime.subscription.SubscriptionOfferQuery
import com.caltarix.domain.error.NoResultsError
import com.caltarix.prime.subscription.domain.interactors.GetSubscriptionOffersInteractor

/**
 * The offer that the user put into the funnel's cart: the offer that renews at the price of the cart's
 * membership; none when the cart holds no membership.
 */
class GetSelectedSubscriptionOfferInteractor(
    private val shoppingCartRepository: ShoppingCartRepository,
    private val getSubscriptionOffersInteractor: GetSubscriptionOffersInteractor
) : ExposedGetSelectedSubscriptionOfferInteractor {

    override suspend fun invoke(): Either<DomainError, SubscriptionOffer> {
        // A missing cart, container or membership list, or an empty list, returns NoResultsError
        // before any offers are requested.
        val membership = shoppingCartRepository.obtain()?.otherProductsShoppingItemContainer?.membershipSubscription?.firstOrNull()
            ?: return NoResultsError().toLeft()
        // An error from the offers interactor is returned unchanged. No price match gives
        // NoResultsError, and if two offers match, the one earlier in the list wins.
        return when (val offers = getSubscriptionOffersInteractor(SubscriptionOfferQuery.All)) {
            is Either.Left -> offers
            is Either.Right -> offers.value.find { it.renewalPrice.compareTo(membership.renewalPrice) == 0 }?.toRight()
                ?: NoResultsError().toLeft()
        }
    }
}
