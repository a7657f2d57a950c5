/*
 * Carries the map setup (zoom target coordinates, included place types, custom markers and map
 * language) through a Parcel, writing and reading the fields in one fixed order.
 */
package garnofen.core.ui.modules.maps.model

import android.os.Parcel
import android.os.Parcelable

data class WebMapData(
    val coordinatesToZoom: MapCoordinates,
    val placesIncludedTypes: List<String>,
    val customMarkers: List<CustomMarker>,
    val mapLanguage: String,
) : Parcelable {

    /**
     * Field order here must match createFromParcel exactly. The coordinates are written inline
     * without a type header, and the markers are preceded by their count so the reader knows how
     * many to read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        coordinatesToZoom.writeToParcel(parcel, flags)
        parcel.writeStringList(placesIncludedTypes)
        parcel.writeInt(customMarkers.size)
        customMarkers.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(mapLanguage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebMapData> {
        override fun createFromParcel(parcel: Parcel): WebMapData {
            return WebMapData(
                MapCoordinates.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                mutableListOf<CustomMarker>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(WebMapData::class.java.classLoader)!!)
                    }
                },
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<WebMapData?> {
            return arrayOfNulls(size)
        }
    }
}
