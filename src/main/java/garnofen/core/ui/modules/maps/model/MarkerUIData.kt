/*
 * Parcels the details shown for a map marker, where every field may be null. The strings rely on
 * Parcel's own null handling. The nullable rating, rating count, opening hours and charger list
 * each get an int flag, 0 for absent and 1 for present, before any value. The private constructor
 * reads each flag and value in the same order writeToParcel writes them, and CREATOR delegates to
 * it.
 */
package garnofen.core.ui.modules.maps.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class to send Marker details.
 */
data class MarkerUIData(
        val title: String?,
        val overallRating: Double?,
        val numberOfUserRatings: Int?,
        val address: String?,
        val openingHoursDetails: OpeningHours?,
        val chargers: List<Charger>?
) : Parcelable {

    private constructor(parcel: Parcel) : this(title = parcel.readString(),
            overallRating = when (parcel.readInt() != 0) {
                true -> parcel.readDouble()
                else -> null
            },
            numberOfUserRatings = when (parcel.readInt() != 0) {
                true -> parcel.readInt()
                else -> null
            },
            address = parcel.readString(),
            openingHoursDetails = when (parcel.readInt() != 0) {
                // OpeningHours reads its own int and string from here, matching what its
                // writeToParcel emits.
                true -> OpeningHours.createFromParcel(parcel)
                else -> null
            },

            chargers = when (parcel.readInt() != 0) {
                true -> {
                    val chargerSize = parcel.readInt()
                    val chargers = ArrayList<Charger>(chargerSize)
                    repeat(chargerSize) {
                        chargers.add(Charger.CREATOR.createFromParcel(parcel))
                    }
                    chargers
                }
                else -> null
            }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)

        if (overallRating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(overallRating)
        }

        if (numberOfUserRatings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numberOfUserRatings)
        }

        dest.writeString(address)

        if (openingHoursDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // This nested write must stay in step with OpeningHours' constructor, or every later
            // field would be read from the wrong position.
            openingHoursDetails.writeToParcel(dest, flags)
        }

        if (chargers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val chargerSize = chargers.size
            dest.writeInt(chargerSize)
            chargers.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarkerUIData> {
            override fun createFromParcel(source: Parcel): MarkerUIData {
                return MarkerUIData(source)
            }

            override fun newArray(size: Int) = arrayOfNulls<MarkerUIData>(size)
        }
    }
}
