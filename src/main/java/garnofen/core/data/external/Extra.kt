package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

/**
 * An extra booked with a trip (a child seat, a GPS...), as returned to the host.
 */
data class Extra(val code: String? = null, val description: String? = null, val quantity: Int = 0,
                 val price: Double? = null, val currencyCode: String? = null) : Parcelable {

    /**
     * The price is written as a 1/0 presence flag followed by the value when present.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(description)
        out.writeInt(quantity)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(price)
        }
        out.writeString(currencyCode)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Extra> {
        override fun createFromParcel(parcel: Parcel): Extra = with(parcel) {
            Extra(readString(), readString(), readInt(), if (readInt() == 0) null else readDouble(), readString())
        }

        override fun newArray(size: Int): Array<Extra?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Extra> = Creator()
    }
}
