/*
 * Parcels a car block's price display data; writeToParcel and Creator must keep the same field
 * order, with booleans as 0/1 ints and the optional duration prefixed by a presence flag.
 */
package garnofen.core.ui.modules.vehicle.models

import android.os.Parcel
import android.os.Parcelable

data class CarBlockDataPriceDisplay(
    val isDailyPrice: Boolean,
    val totalPrice: String,
    val localisedTotalPriceBeforeDiscount: String,
    val hasDiscount: Boolean,
    val pricePerDay: String? = null,
    val duration: Int? = 0,
    val isCustomCashTreatment: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeInt(if (isDailyPrice) 1 else 0)

        out.writeString(totalPrice)
        out.writeString(localisedTotalPriceBeforeDiscount)

        out.writeInt(if (hasDiscount) 1 else 0)

        // pricePerDay may be null; writeString records the null and readString returns it.
        out.writeString(pricePerDay)
        // Writes flag 0 for null, or 1 and then the value, so null and 0 stay distinct; for
        // example, duration 3 writes 1, 3.
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(duration)
        }

        out.writeInt(if (isCustomCashTreatment) 1 else 0)
    }

    class Creator : Parcelable.Creator<CarBlockDataPriceDisplay> {
        override fun createFromParcel(parcel: Parcel): CarBlockDataPriceDisplay {
            // Reads duration's flag first and reads the value only when the flag is non-zero,
            // mirroring writeToParcel.
            return CarBlockDataPriceDisplay(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CarBlockDataPriceDisplay?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarBlockDataPriceDisplay> = Creator()
    }
}
