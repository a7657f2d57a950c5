package com.caltarix.postbooking.domain.model

import com.obrenex.lib.checkout.api.domain.model.CreditCardDetails

/**
 * The card the post-booking purchase is paid with.
 */
data class CardInformation(val cardDetails: CreditCardDetails)
