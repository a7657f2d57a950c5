/*
 * Describes a discounted offer and moves it across Parcel boundaries. The offer type is written as
 * its enum name and restored with valueOf. The optional offerValue is preceded by an int marker so
 * the reader knows whether a double follows. createFromParcel reads the fields in the same order
 * they were written.
 */
package garnofen.external.model

import android.os.Parcel
import android.os.Parcelable

import garnofen.external.type.CTOfferType

data class CTSpecialOffer(
        val offerType: CTOfferType,
        val offerShortText: String,
        val offerText: String,
        val originalPrice: Double,
        val discountAmount: Double,
        val discountedPrice: Double,
        val offerValue: Double? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(offerType.name)
            writeString(offerShortText)
            writeString(offerText)
            writeDouble(originalPrice)
            writeDouble(discountAmount)
            writeDouble(discountedPrice)
            // Parcel has no nullable double, so 0 means absent and 1 means a double follows.
            if (offerValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(offerValue)
            }
        }
    }

    class Creator : Parcelable.Creator<CTSpecialOffer> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // A null string in the parcel fails the non-null assertion. A name that matches no
            // CTOfferType constant makes valueOf throw.
            CTSpecialOffer(CTOfferType.valueOf(readString()!!), readString()!!, readString()!!, readDouble(), readDouble(), readDouble(),
                    readInt()
                            .let {
                                // Any nonzero marker reads one more double, so marker 1 followed
                                // by 12.5 yields offerValue 12.5. Marker 0 yields null and reads
                                // nothing further.
                                when (it) {
                                    0 -> null
                                    else -> readDouble()
                                }
                            })
        }

        override fun newArray(size: Int) = arrayOfNulls<CTSpecialOffer>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CTSpecialOffer> = Creator()
    }
}
