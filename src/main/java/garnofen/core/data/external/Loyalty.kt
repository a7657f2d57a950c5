package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

/**
 * The loyalty programme a trip earns in, as returned to the host: the programme, the membership and the
 * points earned.
 */
data class Loyalty(val programId: String? = null, val membershipId: String? = null,
                   val pointsEarned: String? = null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(programId)
        out.writeString(membershipId)
        out.writeString(pointsEarned)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Loyalty> {
        override fun createFromParcel(parcel: Parcel): Loyalty =
                Loyalty(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Loyalty?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Loyalty> = Creator()
    }
}
