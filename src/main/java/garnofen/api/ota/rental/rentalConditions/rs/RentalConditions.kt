/*
 * Holds one rental-conditions entry: a title and its paragraphs, read from the keys Title and
 * Paragraph through Gson. It implements Parcelable, so an entry can go into a Bundle or Intent.
 * writeToParcel writes the fields and Creator reads them back, both in the same order. The CREATOR
 * field gives Android the Creator it looks up.
 */
package garnofen.api.ota.rental.rentalConditions.rs

import android.os.Parcel
import android.os.Parcelable

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class RentalConditions(@SerializedName("Title")
                            val title: String,
                            @SerializedName("Paragraph")
                            @JsonAdapter(ForceListAdapter::class)
                            val paragraph: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The title is written before the list, and createFromParcel must read in that order or the
     * fields mix up.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeStringList(paragraph)
    }

    class Creator : Parcelable.Creator<RentalConditions> {
        override fun createFromParcel(parcel: Parcel): RentalConditions {
            // A null title read from the parcel becomes an empty string, and a null list becomes
            // an empty list.
            return RentalConditions(parcel.readString().orEmpty(), parcel.createStringArrayList().orEmpty())
        }

        override fun newArray(size: Int): Array<RentalConditions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<RentalConditions> = Creator()
    }
}
