package garnofen.core.ui.modules.maps.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

/**
 * A marker the app adds to the map page (a supplier's location): where it is, its title and icon, the
 * text of its info window and its type, which the page sends back when the marker is tapped.
 */
data class CustomMarker(
    val id: Int,
    val coordinates: LatLng,
    val mapTitle: String,
    val icon: String,
    val infoWindowTitle: String,
    val type: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeParcelable(coordinates, flags)
        dest.writeString(mapTitle)
        dest.writeString(icon)
        dest.writeString(infoWindowTitle)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomMarker> {
            override fun createFromParcel(source: Parcel) = CustomMarker(
                source.readInt(),
                source.readParcelable(LatLng::class.java.classLoader)!!,
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty()
            )

            override fun newArray(size: Int) = arrayOfNulls<CustomMarker>(size)
        }
    }
}
