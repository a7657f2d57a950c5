package garnofen.core.ui.modules.maps.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The list holds garnofen.core.data.scope.OpeningHours, not the OpeningHours model in this
 * package, so that type is always written fully qualified.
 */
data class OpeningHoursSupplierData(
        val locationId: String,
        val openingHours: List<garnofen.core.data.scope.OpeningHours>) : Parcelable {
    override fun describeContents(): Int = 0

    // The list is written as a count followed by the items, without per-item null flags.
    private constructor(parcel: Parcel) : this(
            locationId = parcel.readString()!!,
            openingHours = List(parcel.readInt()) {
                // List(n) runs this n times in index order, so items come back in the order they
                // were written.
                garnofen.core.data.scope.OpeningHours.CREATOR.createFromParcel(parcel)
            }
    )

    /**
     * Writes locationId, then the count, then the items, matching the constructor's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(locationId)
        dest.writeInt(openingHours.size)
        openingHours.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpeningHoursSupplierData> {
            override fun createFromParcel(source: Parcel): OpeningHoursSupplierData {
                return OpeningHoursSupplierData(source)
            }

            override fun newArray(size: Int) = arrayOfNulls<OpeningHoursSupplierData>(size)
        }
    }
}
