/*
 * Parcels a car block's loyalty display data, writing and reading its fields in one fixed order.
 */
package garnofen.core.ui.modules.vehicle.models

import android.os.Parcel
import android.os.Parcelable

data class CarBlockDataLoyalty(
    val isEnabled: Boolean,
    val darkModeIcon: String,
    val lightModeIcon: String,
    val redeemValue: String,
    val helpTextWithPoints: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The boolean is stored as an int, 1 or 0, because it is read back as readInt() != 0; the
        // field order here must match createFromParcel.
        out.writeInt(if (isEnabled) 1 else 0)

        out.writeString(darkModeIcon)
        out.writeString(lightModeIcon)
        out.writeString(redeemValue)
        out.writeString(helpTextWithPoints)
    }

    class Creator : Parcelable.Creator<CarBlockDataLoyalty> {
        override fun createFromParcel(parcel: Parcel): CarBlockDataLoyalty {
            // Reads follow writeToParcel's order, and !! asserts the non-null strings it wrote.
            return CarBlockDataLoyalty(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CarBlockDataLoyalty?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarBlockDataLoyalty> = Creator()
    }
}
