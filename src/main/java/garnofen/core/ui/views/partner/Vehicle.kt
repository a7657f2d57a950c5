/*
 * Holds one vehicle offer and lets Android pass it between components through a Parcel.
 * writeToParcel writes every field in declaration order, and Creator reads them back in that same
 * order to rebuild the object.
 */
package garnofen.core.ui.views.partner

import android.os.Parcel
import android.os.Parcelable

/**
 * When pricePerDay is omitted it takes the value of price, so a price of 120.0 gives a pricePerDay
 * of 120.0.
 */
data class Vehicle @JvmOverloads constructor(
    val referenceId: String? = null,
    val logo: String,
    val model: String,
    val image: String,
    val seats: String,
    val bags: String,
    val doors: String,
    val transmission: String,
    val isAircon: Boolean,
    val price: Double,
    val pricePerDay: Double = price,
    val currencyCode: String,
    val category: String? = null,
    val supplier: String? = null,
    val supplierRating: String? = null,
    val supplierImageURL: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(referenceId)
        writeString(logo)
        writeString(model)
        writeString(image)
        writeString(seats)
        writeString(bags)
        writeString(doors)
        writeString(transmission)
        // The Boolean is stored as 1 or 0 and restored by readInt() != 0.
        writeInt(if (isAircon) 1 else 0)
        writeDouble(price)
        writeDouble(pricePerDay)
        writeString(currencyCode)
        writeString(category)
        writeString(supplier)
        writeString(supplierRating)
        writeString(supplierImageURL)
    }

    class Creator : Parcelable.Creator<Vehicle> {
        override fun newArray(size: Int) =
            arrayOfNulls<Vehicle>(size)

        /**
         * Reads must follow writeToParcel's order exactly, or every later field shifts. The !!
         * reads fail with a NullPointerException if a non-null field arrives as null.
         */
        override fun createFromParcel(source: Parcel) = Vehicle(
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readDouble(),
            source.readDouble(),
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vehicle> = Creator()
    }
}
