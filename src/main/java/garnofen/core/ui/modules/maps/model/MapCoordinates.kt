/*
 * Carries a latitude and longitude with optional title and directions text through an Android
 * Parcel. The private Parcel constructor reads the four fields in the same order writeToParcel
 * writes them, and the CREATOR companion routes incoming parcels to that constructor.
 */
package garnofen.core.ui.modules.maps.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class to send map data.
 */
data class MapCoordinates(val latitude: Double, val longitude: Double, val title: String = "", val directions: String = "") : Parcelable {

    private constructor(parcel: Parcel) : this(
            latitude = parcel.readDouble(),
            longitude = parcel.readDouble(),
            title = parcel.readString()!!,
            directions = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(title)
        parcel.writeString(directions)
    }

    companion object CREATOR : Parcelable.Creator<MapCoordinates> {
        override fun createFromParcel(parcel: Parcel): MapCoordinates = MapCoordinates(parcel)
        override fun newArray(size: Int): Array<MapCoordinates?> = arrayOfNulls(size)
    }
}
