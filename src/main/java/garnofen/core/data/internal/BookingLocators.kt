/*
 * Holds three string identifiers and makes them Parcelable so they can pass between Android
 * components. writeToParcel and createFromParcel must write and read the fields in the same order.
 */
package garnofen.core.data.internal

import android.os.Parcel
import android.os.Parcelable

data class BookingLocators(val id: String,
                           val resId: String,
                           val clientId: String) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(resId)
        out.writeString(clientId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingLocators> {
        override fun createFromParcel(parcel: Parcel): BookingLocators {
            // The fields are read in the order written, and a null string in the parcel throws
            // here.
            return BookingLocators(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BookingLocators?> {
            return arrayOfNulls(size)
        }
    }
}
