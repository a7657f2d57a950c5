package garnofen.core.data.scope

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.time.DayOfWeek

/**
 * The opening time of a supplier's location on one day of the week, as "HH:mm" texts; isClosed for a day
 * it does not open.
 */
data class OpeningHours(
    val dayOfWeek: DayOfWeek,
    val openTime: String,
    val closeTime: String,
    val isClosed: Boolean
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(dayOfWeek.value)
        out.writeString(openTime)
        out.writeString(closeTime)
        out.writeInt(if (isClosed) 1 else 0)
    }

    class Creator : Parcelable.Creator<OpeningHours> {
        override fun createFromParcel(parcel: Parcel) = OpeningHours(
            DayOfWeek.of(parcel.readInt()),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<OpeningHours>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningHours> = Creator()
    }
}
