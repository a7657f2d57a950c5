/*
 * Parcels one vehicle charge's text fields and optional amount, writing and reading them in the
 * same fixed order so TripDetails can nest it inside its own parcel.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

class VehicleCharge(var chargeDescription: String ?= null, var taxInclusive: String ?= null,
                    var includedInRate: String ?= null, var purpose: String ?= null,
                    var calculation: String ?= null, var amount: Double ?= null,
                    var currencyCode: String ?= null): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(chargeDescription)
            writeString(taxInclusive)
            writeString(includedInRate)
            writeString(purpose)
            writeString(calculation)
            // Parcel has no nullable Double write, so a 0/1 flag precedes the value. A null amount
            // writes only 0.
            if (amount == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(amount!!)
            }
            writeString(currencyCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<VehicleCharge> {
        override fun createFromParcel(parcel: Parcel): VehicleCharge {
            parcel.apply {
                // Kotlin evaluates these arguments left to right, which matches the write order.
                // The flag is read before readDouble, so a flag of 1 followed by 12.5 gives an
                // amount of 12.5.
                return VehicleCharge(readString(), readString(), readString(), readString(),
                        readString(), if (readInt() == 0) null else readDouble(), readString())
            }
        }

        override fun newArray(size: Int): Array<VehicleCharge?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleCharge> = Creator()
    }
}
