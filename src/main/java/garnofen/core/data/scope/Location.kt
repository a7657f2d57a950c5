package garnofen.core.data.scope

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A pickup or drop-off place: a location id (code), its name and type, the country, an airport (IATA)
 * code, coordinates as text and the code context the OTA requests name it by.
 */
class Location(
    val code: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val countryCode: String? = null,
    val airportCode: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val codeContext: String? = null,
    val extendedLocationCode: Int? = null,
    val openingHours: List<OpeningHours>? = null,
    val externalId: String? = null
) : Parcelable, Serializable {

    /** A place known only by its id, or by an airport code with id 0. */
    constructor(id: Int, iata: String? = null) : this(code = id, airportCode = iata)

    /** The name shown for the place: its name, followed by its airport code when it has one. */
    val descriptiveLocation: String
        get() = if (airportCode.isNullOrBlank()) name.orEmpty() else "${name.orEmpty()} ($airportCode)"

    override fun describeContents() = 0

    /**
     * Nullable ids are written as a 0/1 presence flag and the value; the Creator reads in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeNullableInt(code)
        out.writeString(name)
        out.writeString(type)
        out.writeString(countryCode)
        out.writeString(airportCode)
        out.writeString(latitude)
        out.writeString(longitude)
        out.writeString(codeContext)
        out.writeNullableInt(extendedLocationCode)
        out.writeInt(openingHours?.size ?: -1)
        openingHours?.forEach { it.writeToParcel(out, flags) }
        out.writeString(externalId)
    }

    private fun Parcel.writeNullableInt(value: Int?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    class Creator : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location = with(parcel) {
            Location(
                code = if (readInt() == 0) null else readInt(),
                name = readString(),
                type = readString(),
                countryCode = readString(),
                airportCode = readString(),
                latitude = readString(),
                longitude = readString(),
                codeContext = readString(),
                extendedLocationCode = if (readInt() == 0) null else readInt(),
                openingHours = readInt().takeIf { it >= 0 }?.let { size -> List(size) { OpeningHours.CREATOR.createFromParcel(this) } },
                externalId = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Location>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()
    }
}
