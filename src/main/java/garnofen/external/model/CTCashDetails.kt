/*
 * Holds a discount offer's title, prices and discount figures, and implements Parcelable by hand,
 * so writeToParcel and createFromParcel must keep the same field order.
 */
package garnofen.external.model

import android.os.Parcel
import android.os.Parcelable

data class CTCashDetails(
    val offerTitle: String,
    val originalPrice: Double,
    val discountedPrice: Double,
    val discountAmount: Double,
    val discountPercentage: Double
) : Parcelable {

    /**
     * Writes the title, then the four doubles in constructor order; createFromParcel reads them
     * back in this exact order, so reordering either side mixes up the prices.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerTitle)
        parcel.writeDouble(originalPrice)
        parcel.writeDouble(discountedPrice)
        parcel.writeDouble(discountAmount)
        parcel.writeDouble(discountPercentage)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CTCashDetails> {
        override fun createFromParcel(parcel: Parcel): CTCashDetails {
            return CTCashDetails(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CTCashDetails?> {
            return arrayOfNulls(size)
        }
    }
}
