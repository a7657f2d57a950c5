/*
 * Builds the availability request's info part in two halves: the customer's Primary object, filled
 * step by step, and TPA_Extensions from the tpaExtensions field. For countryCode DE, no loyalty
 * and no benefits, the result is
 * {"Customer":{"Primary":{"CitizenCountryName":{"@Code":"DE"}}},"TPA_Extensions":...}.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Customer.Primary holds the country of residence, the loyalty programme (when there is one) and
 * the supplier benefits applied (when any); TPA_Extensions goes through its own serializer.
 */
class VehAvailRQInfoSerializer : JsonSerializer<VehAvailRQInfo> {

    override fun serialize(
        src: VehAvailRQInfo,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val primary = JsonObject()
        // CitizenCountryName is always added; a null countryCode only makes its @Code JsonNull.
        primary.add("CitizenCountryName", JsonObject().apply { add("@Code", context.serialize(src.countryCode)) })
        LoyaltyRequestBuilder.toRequestObject(context, src.customerLoyalty)?.let {
            // CustLoyalty is added only when toRequestObject returns an object, and then as a
            // one-element array.
            primary.add("CustLoyalty", JsonArray().apply { add(it) })
        }
        if (!src.supplierBenefitsApplied.isNullOrEmpty()) {
            // The whole set goes into Benefit as one JSON array, one element per applied benefit;
            // a null or empty set adds no TPA_Extensions to Primary.
            val benefit = JsonObject().apply { add("Benefit", context.serialize(src.supplierBenefitsApplied)) }
            primary.add("TPA_Extensions", JsonObject().apply { add("Benefits", benefit) })
        }
        val jsonObject = JsonObject()
        jsonObject.add("Customer", JsonObject().apply { add("Primary", primary) })
        jsonObject.add("TPA_Extensions", context.serialize(src.tpaExtensions))
        return jsonObject
    }
}
