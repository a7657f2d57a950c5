/*
 * Writes a VehAvailRQCore as a JsonObject: the Status attribute, then VehRentalCore, then a
 * DriverType holding Age, and finally an optional RateQualifier. extractPromotionCode reads the
 * code only from the WithCodeType case and trims it, and the blank check then decides whether
 * RateQualifier appears.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.external.type.CTPromotionCodeType

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class VehAvailRQCoreSerializer : JsonSerializer<VehAvailRQCore> {

    override fun serialize(
        src: VehAvailRQCore,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()

        // A null status or age goes through context.serialize as JsonNull, so whether the key
        // shows up in written JSON depends on the Gson serializeNulls setting.
        jsonObject.add("@Status", context.serialize(src.status))

        jsonObject.add("VehRentalCore", context.serialize(src.vehRentalCore))

        // Driver type
        val driverType = JsonObject().apply {
            add("@Age", context.serialize(src.age))
        }
        jsonObject.add("DriverType", driverType)

        // Rate qualifier only when a non-blank promotion code is present
        extractPromotionCode(src.promotionCodeType)?.takeIf { !it.isBlank() }?.let { promotionCode ->
            jsonObject.add("RateQualifier", JsonObject().apply {
                add("@PromotionCode", context.serialize(promotionCode))
            })
        }

        return jsonObject
    }

    /**
     * Example: " ABC " becomes "ABC", while "   " trims to empty and the caller then drops it, as
     * it does for null from any other subtype.
     */
    private fun extractPromotionCode(promotionCodeType: CTPromotionCodeType): String? {
        return when (promotionCodeType) {
            is CTPromotionCodeType.WithCodeType -> promotionCodeType.promotionCode.trim()
            else -> null
        }
    }

}
