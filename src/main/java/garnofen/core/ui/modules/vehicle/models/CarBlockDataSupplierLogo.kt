/*
 * Parcels a supplier logo's primary and fallback URLs, writing and reading them in the same order.
 */
package garnofen.core.ui.modules.vehicle.models

import android.os.Parcel
import android.os.Parcelable

data class CarBlockDataSupplierLogo(
    val logoUrl: String,
    val fallbackLogoUrl: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order must match createFromParcel, which reads logoUrl first.
        out.writeString(logoUrl)
        out.writeString(fallbackLogoUrl)
    }

    class Creator : Parcelable.Creator<CarBlockDataSupplierLogo> {
        override fun createFromParcel(parcel: Parcel): CarBlockDataSupplierLogo {
            // The !! holds because both fields are non-null when written.
            return CarBlockDataSupplierLogo(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarBlockDataSupplierLogo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarBlockDataSupplierLogo> = Creator()
    }
}
