/*
 * Flattens a trip's dates, locations, extras, vehicle charges and loyalty data into an Android
 * Parcel and rebuilds it in the same field order. writeToParcel and Creator.createFromParcel must
 * stay in step. Nullable nested objects carry a 0/1 presence flag, lists carry a count, and each
 * nested item delegates to its own writeToParcel and CREATOR.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class TripDetails(val pickUpDateTime: String? = null, val returnDateTime: String? = null,
                       val pickupLocation: LocationDetails? = null, val returnLocation: LocationDetails? = null,
                       val extras: List<Extra>, val vehicleCharges: List<VehicleCharge>,
                       val loyalty: Loyalty? = null): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(pickUpDateTime)
            writeString(returnDateTime)
            // A 0 flag means absent. The reader checks this int before deciding whether to parse a
            // LocationDetails, so the flag is written in both branches.
            if (pickupLocation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pickupLocation!!.writeToParcel(out, flags)
            }
            if (returnLocation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                returnLocation!!.writeToParcel(out, flags)
            }
            // The count comes first so the reader knows how many Extra records follow. An empty
            // list writes only 0.
            writeInt(extras.size)
            extras.forEach {
                it.writeToParcel(out, flags)
            }
            writeInt(vehicleCharges.size)
            vehicleCharges.forEach {
                it.writeToParcel(out, flags)
            }
            if (loyalty == null) {
                writeInt(0)
            } else {
                writeInt(1)
                loyalty!!.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<TripDetails> {
        override fun createFromParcel(parcel: Parcel): TripDetails {
            parcel.apply {
                val pickUpDateTime = readString()
                val returnDateTime = readString()
                // readInt consumes the presence flag. For example, a flag of 1 followed by a
                // LocationDetails record yields a non-null pickupLocation.
                val pickupLocation = if (readInt() == 0) null else LocationDetails.CREATOR.createFromParcel(parcel)
                val returnLocation = if (readInt() == 0) null else LocationDetails.CREATOR.createFromParcel(parcel)

                val extrasSize = readInt()
                // Sized to the count just read, and the loop parses exactly that many records.
                val extras = ArrayList<Extra>(extrasSize)
                for (i in 0 until extrasSize) {
                    extras.add(Extra.CREATOR.createFromParcel(parcel))
                }

                val vehicleChargesSize = readInt()
                val vehicleCharges = ArrayList<VehicleCharge>(vehicleChargesSize)
                for (i in 0 until vehicleChargesSize) {
                    vehicleCharges.add(VehicleCharge.CREATOR.createFromParcel(parcel))
                }

                val loyalty = if (readInt() == 0) null else Loyalty.CREATOR.createFromParcel(parcel)
                return TripDetails(pickUpDateTime, returnDateTime, pickupLocation, returnLocation, extras, vehicleCharges, loyalty)
            }
        }

        override fun newArray(size: Int): Array<TripDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable framework looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TripDetails> = Creator()
    }
}
