/*
 * Carries optional flight booking fields and lets Android pass them between components as a
 * Parcelable. writeToParcel flattens all twenty fields into the Parcel in declaration order, and
 * the nested Creator rebuilds an instance by reading that same sequence back, so both lists must
 * change together. Ints, Doubles and Booleans travel behind presence flags, strings rely on the
 * Parcel's own null encoding, and the passenger breakdown is nested inline behind its own flag.
 */
package garnofen.external.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Details of the host's flight booking, for in-path flows. Every field may be null; zero numbers and blank
 * strings are dropped when the partner data is built from them.
 */
data class CTFlightDetails(
        val age: Int? = null,
        val bags: Int? = null,
        val basketAmount: Double? = null,
        val campaignID: String? = null,
        val context: String? = null,
        val fareClass: String? = null,
        val flightFare: Double? = null,
        val loyaltyNumber: String? = null,
        val loyaltyTier: String? = null,
        val marketingPreference: Boolean? = null,
        val marketingSegment: String? = null,
        val membershipID: String? = null,
        val oneWay: Boolean? = null,
        val passengerBreakdown: CTFlightPassengerBreakdown? = null,
        val pnr: String? = null,
        val sessionID: String? = null,
        val sportsEquipment: Int? = null,
        val sportsEquipmentBreakdown: String? = null,
        val tripDuration: Int? = null,
        val tripType: String? = null
) : Parcelable {

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Nullable values are written as a 0/1 presence flag followed by the value when the flag is 1; the
     * Creator reads them back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeNullableInt(age)
        out.writeNullableInt(bags)
        out.writeNullableDouble(basketAmount)
        // Strings need no presence flag: Parcel.writeString encodes null itself and readString
        // returns it.
        out.writeString(campaignID)
        out.writeString(context)
        out.writeString(fareClass)
        out.writeNullableDouble(flightFare)
        out.writeString(loyaltyNumber)
        out.writeString(loyaltyTier)
        // Booleans become 1/0 and then take the presence flag, so null, false and true write [0],
        // [1,0] and [1,1].
        out.writeNullableInt(marketingPreference?.let { if (it) 1 else 0 })
        out.writeString(marketingSegment)
        out.writeString(membershipID)
        out.writeNullableInt(oneWay?.let { if (it) 1 else 0 })
        // The breakdown is written inline through its own writeToParcel, with no class name, so
        // the reader must call that type's CREATOR directly.
        if (passengerBreakdown == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            passengerBreakdown.writeToParcel(out, flags)
        }
        out.writeString(pnr)
        out.writeString(sessionID)
        out.writeNullableInt(sportsEquipment)
        out.writeString(sportsEquipmentBreakdown)
        out.writeNullableInt(tripDuration)
        out.writeString(tripType)
    }

    private fun Parcel.writeNullableInt(value: Int?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    private fun Parcel.writeNullableDouble(value: Double?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CTFlightDetails> = Creator()
    }

    class Creator : Parcelable.Creator<CTFlightDetails> {
        override fun createFromParcel(parcel: Parcel): CTFlightDetails = with(parcel) {
            // Named arguments are evaluated in the order written, so this list must match the
            // write order field for field; a mismatch shifts every later read.
            CTFlightDetails(
                    age = readNullableInt(),
                    bags = readNullableInt(),
                    basketAmount = if (readInt() == 0) null else readDouble(),
                    campaignID = readString(),
                    context = readString(),
                    fareClass = readString(),
                    flightFare = if (readInt() == 0) null else readDouble(),
                    loyaltyNumber = readString(),
                    loyaltyTier = readString(),
                    marketingPreference = readNullableInt()?.let { it != 0 },
                    marketingSegment = readString(),
                    membershipID = readString(),
                    oneWay = readNullableInt()?.let { it != 0 },
                    passengerBreakdown = if (readInt() == 0) null else CTFlightPassengerBreakdown.CREATOR.createFromParcel(this),
                    pnr = readString(),
                    sessionID = readString(),
                    sportsEquipment = readNullableInt(),
                    sportsEquipmentBreakdown = readString(),
                    tripDuration = readNullableInt(),
                    tripType = readString()
            )
        }

        /**
         * Reads the flag first, then the value only when the flag is nonzero.
         */
        private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

        override fun newArray(size: Int) = arrayOfNulls<CTFlightDetails>(size)
    }
}
