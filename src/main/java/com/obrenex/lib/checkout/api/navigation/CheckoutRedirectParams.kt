/*
 * Holds the inputs of one checkout payment-interaction step and flattens them into an Android
 * Parcel by hand. The CREATOR reads the values back in exactly the order writeToParcel writes
 * them, so any field that is added, removed or reordered must change in both places.
 */
package com.obrenex.lib.checkout.api.navigation

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.wallet.PaymentDataRequest
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType

data class CheckoutRedirectParams(
    val collectionMethodType: CollectionMethodType,
    val userPaymentInteractionId: String,
    val userPaymentInteractionStep: Int,
    val userPaymentInteractionRedirectUrl: String?,
    val userPaymentInteractionRedirectQueryParams: String?,
    val googlePayPaymentDataRequest: PaymentDataRequest?,
    val isEDreamsMerchant: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The enum travels as its name, so valueOf in createFromParcel throws if the reading side
        // has no constant with that name.
        writeString(collectionMethodType.name)
        writeString(userPaymentInteractionId)
        writeInt(userPaymentInteractionStep)
        writeString(userPaymentInteractionRedirectUrl)
        writeString(userPaymentInteractionRedirectQueryParams)
        // A null request is allowed here and is read back as null.
        writeParcelable(googlePayPaymentDataRequest, flags)
        // Stored as an Int, 1 for true and 0 for false; the reader counts any non-zero value as
        // true.
        writeInt(if (isEDreamsMerchant) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutRedirectParams> = object : Parcelable.Creator<CheckoutRedirectParams> {
            // Required strings that read back as null make checkNotNull throw
            // IllegalStateException instead of building an incomplete object.
            override fun createFromParcel(source: Parcel) = CheckoutRedirectParams(
                collectionMethodType = CollectionMethodType.valueOf(checkNotNull(source.readString())),
                userPaymentInteractionId = checkNotNull(source.readString()),
                userPaymentInteractionStep = source.readInt(),
                userPaymentInteractionRedirectUrl = source.readString(),
                userPaymentInteractionRedirectQueryParams = source.readString(),
                googlePayPaymentDataRequest = source.readParcelable(CheckoutRedirectParams::class.java.classLoader),
                isEDreamsMerchant = source.readInt() != 0
            )
            override fun newArray(size: Int): Array<CheckoutRedirectParams?> = arrayOfNulls(size)
        }
    }
}
