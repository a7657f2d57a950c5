/*
 * Builds the request JSON for a VehRentalCore through Gson. serialize sets the two dates, then
 * calls location once for pickup and once for return. Each call gives a nested object made from
 * that side's code context, code and coordinates, and the keys come out in the order they are
 * added.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Writes the dates as attributes and each location as its own element. The coordinates are added
 * only when the location has them.
 */
class VehRentalCoreSerializer : JsonSerializer<VehRentalCore> {

    override fun serialize(
        src: VehRentalCore,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.add("@PickUpDateTime", context.serialize(src.pickupDateTime))
        jsonObject.add("@ReturnDateTime", context.serialize(src.returnDateTime))
        jsonObject.add("PickUpLocation", location(src.pickupCodeContext, src.pickupLocationCode, src.pickupLatitudeLongitude, context))
        jsonObject.add("ReturnLocation", location(src.returnCodeContext, src.returnLocationCode, src.dropOffLatitudeLongitude, context))
        return jsonObject
    }

    /**
     * Both sides share this method, so the pickup and return objects have the same shape; the
     * caller decides which coordinates go with which location.
     */
    private fun location(codeContext: String, code: String?, latitudeLongitude: String?, context: JsonSerializationContext) =
        JsonObject().apply {
            add("@CodeContext", context.serialize(codeContext))
            // A null code becomes JsonNull, which appears in the output only if the Gson instance
            // writes nulls.
            add("@LocationCode", context.serialize(code))
            // Blank coordinates count as missing, so null, "" and "  " all leave @LatLong out.
            if (!latitudeLongitude.isNullOrBlank()) add("@LatLong", context.serialize(latitudeLongitude))
        }
}
