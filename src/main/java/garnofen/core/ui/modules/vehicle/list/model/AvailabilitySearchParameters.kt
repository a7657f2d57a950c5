/*
 * Holds the inputs of one availability search: pick-up and drop-off locations, their date-times
 * and the passenger age. The class is made Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because a parcel is
 * read back sequentially with no field names.
 */
package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcel
import android.os.Parcelable
import garnofen.core.data.scope.Location
import java.util.GregorianCalendar

data class AvailabilitySearchParameters(
        val pickUpLocation: Location,
        val dropOffLocation: Location,
        val pickUpDateTime: GregorianCalendar,
        val dropOffDateTime: GregorianCalendar,
        val passengerAge: Int
) :
        Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        pickUpLocation.writeToParcel(out, flags)
        dropOffLocation.writeToParcel(out, flags)
        // Calendars go through Java serialization, so createFromParcel has to cast
        // readSerializable back to GregorianCalendar.
        out.writeSerializable(pickUpDateTime)
        out.writeSerializable(dropOffDateTime)
        out.writeInt(passengerAge)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AvailabilitySearchParameters> {
        override fun newArray(size: Int): Array<AvailabilitySearchParameters?> =
                arrayOfNulls<AvailabilitySearchParameters?>(size)

        override fun createFromParcel(parcel: Parcel): AvailabilitySearchParameters {
            return AvailabilitySearchParameters(
                    Location.CREATOR.createFromParcel(parcel),
                    Location.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as GregorianCalendar,
                    parcel.readSerializable() as GregorianCalendar,
                    parcel.readInt()
            )
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AvailabilitySearchParameters> = Creator()
    }
}
