/*
 * A Parcelable result of the checkout web view that holds the interaction parameters as string
 * key-value pairs.
 */
package com.obrenex.lib.checkout.impl.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutWebViewResult(
    val userPaymentInteractionParams: Map<String, String>
) : Parcelable
