/*
 * Parcelable holder for one titled block of terms text, written to and read from a parcel as two
 * strings in the same order.
 */
package garnofen.api.termsAndConditions.models.rs

import android.os.Parcel
import android.os.Parcelable

data class ParagraphData(
    var title: String? = null,

    var paragraphs: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(paragraphs)
    }

    companion object CREATOR : Parcelable.Creator<ParagraphData> {
        override fun createFromParcel(parcel: Parcel): ParagraphData {
            // Reads in write order, title then paragraphs; a null paragraphs string here throws.
            return ParagraphData(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ParagraphData?> {
            return arrayOfNulls(size)
        }
    }
}
