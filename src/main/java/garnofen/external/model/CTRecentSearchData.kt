/*
 * Stores one recent pickup and drop-off search so Android can pass it between components as a
 * Parcelable. writeToParcel lays the fields out in one fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence. Nullable Int codes get a
 * presence flag, and nullable strings are written directly.
 */
package garnofen.external.model

import android.os.Parcel
import android.os.Parcelable

data class CTRecentSearchData(

        val createdAt: Long,

        val pickupName: String,
        val pickupDateTime: Long,
        val pickupCode: Int?,
        val pickupCountryCode: String?,
        val pickupAirportCode: String?,
        val pickupLatitude: String?,
        val pickupLongitude: String?,
        val pickupType: String,

        val dropOffName: String,
        val dropOffDateTime: Long,
        val dropOffCode: Int?,
        val dropOffCountryCode: String?,
        val dropOffAirportCode: String?,
        val dropOffLatitude: String?,
        val dropOffLongitude: String?,
        val dropOffType: String,

        val driverAge: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(createdAt)

        out.writeString(pickupName)
        out.writeLong(pickupDateTime)
        // A nullable Int has no null form in a Parcel, so a flag int comes before the value. For
        // example, pickupCode 42 is written as 1 then 42, and null is written as a lone 0.
        if (pickupCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pickupCode)
        }
        // writeString accepts null and readString returns it again, so the nullable strings need
        // no flag.
        out.writeString(pickupCountryCode)
        out.writeString(pickupAirportCode)
        out.writeString(pickupLatitude)
        out.writeString(pickupLongitude)
        out.writeString(pickupType)

        out.writeString(dropOffName)
        out.writeLong(dropOffDateTime)
        // This uses the same flag scheme as pickupCode, and the reader consumes the flag and the
        // value at the matching position.
        if (dropOffCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dropOffCode)
        }
        out.writeString(dropOffCountryCode)
        out.writeString(dropOffAirportCode)
        out.writeString(dropOffLatitude)
        out.writeString(dropOffLongitude)
        out.writeString(dropOffType)

        out.writeInt(driverAge)
    }

    companion object {

        @JvmField

        val CREATOR: Parcelable.Creator<CTRecentSearchData> = Creator()
    }

    class Creator : Parcelable.Creator<CTRecentSearchData> {
        override fun createFromParcel(parcel: Parcel): CTRecentSearchData { // Read and set the values, in the order they were written in the Parcel.
            // The arguments are evaluated left to right, so each read lines up with one write
            // above. The !! reads throw NullPointerException if a null string sits in a slot for a
            // non-null field.
            return CTRecentSearchData(

                    parcel.readLong(),

                    parcel.readString()!!,
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,

                    parcel.readString()!!,
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,

                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CTRecentSearchData?> {
            return arrayOfNulls(size)
        }
    }
}
