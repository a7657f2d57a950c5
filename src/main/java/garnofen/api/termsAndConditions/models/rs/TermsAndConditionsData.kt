/*
 * Parcelable form of one terms document: id, title, then a count-prefixed list of paragraphs, each
 * preceded by a presence flag. The creator reads the fields back in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package garnofen.api.termsAndConditions.models.rs

import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditionsData(
    var id: Int,

    var title: String,

    var paragraphs: ArrayList<ParagraphData>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)

        // Size comes first so the reader knows how many entries to read; each entry then carries a
        // 1 flag before its fields, or 0 for null.
        parcel.writeInt(paragraphs.size)
        paragraphs.forEach {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermsAndConditionsData> {

        override fun createFromParcel(parcel: Parcel): TermsAndConditionsData {
            val id = parcel.readInt()
            val title = parcel.readString()
            val listSize = parcel.readInt()

            val paragraphs = ArrayList<ParagraphData?>(listSize)
            for (i in 0 until listSize) {
                if (parcel.readInt() == 0) {
                    paragraphs.add(null)
                } else {
                    paragraphs.add(ParagraphData.createFromParcel(parcel))
                }
            }
            // title!! throws if a null title was read.
            return TermsAndConditionsData(id, title!!, paragraphs as ArrayList<ParagraphData>)
        }

        override fun newArray(size: Int): Array<TermsAndConditionsData?> {
            return arrayOfNulls(size)
        }
    }
}
