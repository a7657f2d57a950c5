/*
 * Carries the outcome of a payment-interaction step (its id, step number and string parameters)
 * through an Android Parcel. The CREATOR reads the fields in the same order that writeToParcel
 * writes them.
 */
package com.obrenex.lib.checkout.api.navigation

import android.os.Parcel
import android.os.Parcelable

data class CheckoutRedirectResult(
    val userPaymentInteractionId: String,
    val userPaymentInteractionStep: Int,
    val userPaymentInteractionParams: Map<String, String>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(userPaymentInteractionId)
        writeInt(userPaymentInteractionStep)
        // The pair count goes first so the reader knows how many strings follow; for example
        // {"a"="1"} becomes 1, "a", "1".
        writeInt(userPaymentInteractionParams.size)
        userPaymentInteractionParams.forEach { (key, value) ->
            writeString(key)
            writeString(value)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutRedirectResult> = object : Parcelable.Creator<CheckoutRedirectResult> {
            // Rebuilds the map from count key/value pairs in the order they were written; a null
            // key or value fails checkNotNull.
            override fun createFromParcel(source: Parcel) = CheckoutRedirectResult(
                userPaymentInteractionId = checkNotNull(source.readString()),
                userPaymentInteractionStep = source.readInt(),
                userPaymentInteractionParams = List(source.readInt()) { checkNotNull(source.readString()) to checkNotNull(source.readString()) }.toMap()
            )
            override fun newArray(size: Int): Array<CheckoutRedirectResult?> = arrayOfNulls(size)
        }
    }
}
