/*
 * Parcels whether a place is open 24 hours, along with optional display text. The Boolean is
 * stored as an int, 1 for true and 0 for false, and the constructor treats any nonzero int as
 * true.
 */
package garnofen.core.ui.modules.maps.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model to handle Opening hours data.
 */
data class OpeningHours(
        val isOpen24Hours: Boolean,
        val open24HoursText: String?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOpen24Hours) 1 else 0)
        parcel.writeString(open24HoursText)
    }

    companion object CREATOR : Parcelable.Creator<OpeningHours> {
        override fun createFromParcel(parcel: Parcel) = OpeningHours(parcel)
        override fun newArray(size: Int) = arrayOfNulls<OpeningHours>(size)
    }
}
