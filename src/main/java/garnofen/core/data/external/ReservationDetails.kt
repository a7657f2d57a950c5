package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable
import garnofen.core.data.scope.VehicleDetails

/**
 * The outcome of a booking, as returned to the host: the reservation id, its status, the trip and the
 * vehicle. It travels in an Intent or Bundle, and as JSON in the booking confirmation.
 */
data class ReservationDetails(
        val reservationId: String? = null,
        val status: String? = null,
        val tripDetails: TripDetails? = null,
        val vehicleDetails: VehicleDetails? = null
) : Parcelable {

    /**
     * The nested trip is written as a 1/0 presence flag followed by its fields; the vehicle as a
     * Serializable, which may be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reservationId)
        out.writeString(status)
        if (tripDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tripDetails.writeToParcel(out, flags)
        }
        out.writeSerializable(vehicleDetails)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ReservationDetails> {
        override fun createFromParcel(parcel: Parcel): ReservationDetails = with(parcel) {
            ReservationDetails(
                    readString(),
                    readString(),
                    if (readInt() == 0) null else TripDetails.CREATOR.createFromParcel(parcel),
                    readSerializable() as VehicleDetails?
            )
        }

        override fun newArray(size: Int): Array<ReservationDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationDetails> = Creator()
    }
}
