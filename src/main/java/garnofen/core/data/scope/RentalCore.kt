package garnofen.core.data.scope

import garnofen.core.utils.DateTimeUtils
import garnofen.external.type.CTPromotionCodeType
import java.io.Serializable
import java.util.GregorianCalendar

/**
 * The search of the session: where and when the car is picked up and returned, the driver's age and the
 * promotion code setting. A search without a pickup time starts from now.
 */
class RentalCore(
    pickup: GregorianCalendar?,
    var dropOffDateTime: GregorianCalendar?,
    var pickUplocation: Location?,
    var dropOffLocation: Location?,
    var age: Int?,
    var promotionCode: CTPromotionCodeType
) : Serializable {

    var pickupDateTime: GregorianCalendar = pickup ?: GregorianCalendar()

    /** The pickup time as OTA date-time text. */
    val pickupDateStringOTAFormat: String
        get() = DateTimeUtils.formatToOtaDateTime(pickupDateTime)

    /** The drop-off time as OTA date-time text; "" without a drop-off time. */
    val dropoffDateStringOTAFormat: String
        get() = dropOffDateTime?.let { DateTimeUtils.formatToOtaDateTime(it) }.orEmpty()
}
