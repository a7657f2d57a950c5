/*
 * Carries what the checkout web view needs as a Parcelable: the collection method, the interaction
 * id and URL, optional query parameters and a merchant flag.
 */
package com.obrenex.lib.checkout.impl.navigation

import android.os.Parcelable
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutWebViewParams(
    val collectionMethodType: CollectionMethodType,
    val userPaymentInteractionId: String,
    val userPaymentInteractionUrl: String,
    val userPaymentInteractionQueryParams: String?,
    val isEDreamsMerchant: Boolean
) : Parcelable
