/*
 * Carries a trip's pickup or return place across an Android Parcel as four nullable strings.
 * writeToParcel writes them in a fixed order and Creator.createFromParcel reads them back in that
 * same order, so changing the order on one side only would silently swap fields.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

/**
 * A pickup or return place of a trip, as returned to the host.
 */
data class LocationDetails(val name: String? = null, val code: String? = null,
                           val airportCode: String? = null, val countryCode: String? = null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(code)
        out.writeString(airportCode)
        out.writeString(countryCode)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LocationDetails> {
        override fun createFromParcel(parcel: Parcel): LocationDetails =
                LocationDetails(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<LocationDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationDetails> = Creator()
    }
}
