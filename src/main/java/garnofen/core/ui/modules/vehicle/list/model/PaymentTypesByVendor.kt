/*
 * Sealed Parcelable type for payment options keyed by a vendor code, with a card variant and an
 * alternative variant that adds merchant, currency and descriptor strings. Each variant writes its
 * own fields to a Parcel by hand and rebuilds itself through a secondary constructor that its
 * CREATOR calls. That constructor must read the strings in exactly the order writeToParcel wrote
 * them. Any null string read back becomes an empty string.
 */
package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentTypesByVendor(
    val vendorCode: String
) : Parcelable {

    class CardPaymentType(
        vendorCode: String,
        val paymentCode: String
    ) : PaymentTypesByVendor(vendorCode) {

        /**
         * Reads vendorCode, then paymentCode, matching the write order below; swapping them would
         * silently exchange the two values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        )

        /**
         * Flags are ignored; only the two strings are written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(vendorCode)
                writeString(paymentCode)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Parcelable needs this companion to be named CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<CardPaymentType> {

            override fun createFromParcel(parcel: Parcel): CardPaymentType {
                return CardPaymentType(parcel)
            }

            override fun newArray(size: Int): Array<CardPaymentType?> {
                return arrayOfNulls(size)
            }
        }
    }

    class AlternativePaymentType(
        vendorCode: String,
        val paymentCode: String,
        val merchantId: String,
        val currency: String,
        val descriptor: String
    ) : PaymentTypesByVendor(vendorCode) {

        /**
         * Reads five strings in the order writeToParcel writes them, so adding a field means
         * changing both places in step.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(vendorCode)
            parcel.writeString(paymentCode)
            parcel.writeString(merchantId)
            parcel.writeString(currency)
            parcel.writeString(descriptor)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AlternativePaymentType> {
            override fun createFromParcel(parcel: Parcel): AlternativePaymentType {
                return AlternativePaymentType(parcel)
            }

            override fun newArray(size: Int): Array<AlternativePaymentType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
