/*
 * Bundles the optional inputs sent when booking a cart, from payment collection and card data to
 * the expected price and tracking. Each field defaults to null, so callers set only what applies.
 */
package com.obrenex.flightcheckout.impl.domain.model

import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType

data class ShoppingCartBookingRequest(
    val collectionMethodType: CollectionMethodType? = null,
    val bookingUserComment: String? = null,
    val creditCardRequest: CreditCardCollectionDetailsParametersRequest? = null,
    val userInteractionNeededRequest: UserInteractionNeededRequest? = null,
    val expectedPrice: ExpectedPriceRequest? = null,
    val issuerBank: String? = null,
    val token: String? = null,
    val userCollectionTracking: UserCollectionTracking? = null
)
