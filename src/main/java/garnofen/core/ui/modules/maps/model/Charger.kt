package garnofen.core.ui.modules.maps.model

import android.os.Parcel
import android.os.Parcelable
import garnofen.core.ui.modules.maps.helpers.AvailabilityStatus
import garnofen.core.ui.modules.maps.helpers.ChargeSpeedCategory
import garnofen.core.ui.modules.maps.helpers.ConnectorType

/**
 * One kind of connector at a charging station: its type, its top charge rate in kW as display text, the
 * speed class of that rate, and how many are there, available and out of service.
 */
data class Charger(
    val connectorType: ConnectorType,
    val chargeRate: String?,
    val chargeSpeedCategory: ChargeSpeedCategory,
    val availableCount: Int?,
    val totalCount: Int,
    val outOfServiceCount: Int,
    val availabilityStatus: AvailabilityStatus
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(connectorType.name)
        dest.writeString(chargeRate)
        dest.writeString(chargeSpeedCategory.name)
        dest.writeInt(if (availableCount == null) -1 else availableCount)
        dest.writeInt(totalCount)
        dest.writeInt(outOfServiceCount)
        dest.writeString(availabilityStatus.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Charger> {
            override fun createFromParcel(source: Parcel) = Charger(
                ConnectorType.valueOf(source.readString()!!),
                source.readString(),
                ChargeSpeedCategory.valueOf(source.readString()!!),
                source.readInt().takeIf { it >= 0 },
                source.readInt(),
                source.readInt(),
                AvailabilityStatus.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<Charger>(size)
        }
    }
}
