/*
 * Lets four passenger counts travel between Android components as a Parcelable, written and read
 * back as four ints in a fixed order.
 */
package garnofen.external.model

import android.os.Parcel
import android.os.Parcelable

data class CTFlightPassengerBreakdown(
        val adults: Int,
        val teens: Int,
        val children: Int,
        val infants: Int) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here is the only schema; the reader relies on position alone, so reordering
     * these calls swaps the counts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(adults)
        out.writeInt(teens)
        out.writeInt(children)
        out.writeInt(infants)
    }

    companion object {

        @JvmField

        val CREATOR: Parcelable.Creator<CTFlightPassengerBreakdown> = Creator()
    }

    class Creator : Parcelable.Creator<CTFlightPassengerBreakdown> {
        override fun createFromParcel(parcel: Parcel): CTFlightPassengerBreakdown { // Read and set the values, in the order they
            // were written in the Parcel.
            return CTFlightPassengerBreakdown(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CTFlightPassengerBreakdown?> {
            return arrayOfNulls(size)
        }
    }
}
