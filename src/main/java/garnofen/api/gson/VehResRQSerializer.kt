/*
 * Turns a reservation request into a JsonObject whose "@" keys carry the root attributes, and
 * hands its POS, VehResRQCore and VehResRQInfo children to the context, so any serializers
 * registered for those types shape them.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.VehicleReservationRQ
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class VehResRQSerializer : JsonSerializer<VehicleReservationRQ> {
    override fun serialize(
        src: VehicleReservationRQ,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        val jo = JsonObject()
        // The namespace is fixed here, while version, target and language are copied unchanged
        // from the request.
        jo.add("@xmlns", context.serialize("http://www.opentravel.org/OTA/2003/05"))
        jo.add("@Version", context.serialize(src.version))
        jo.add("@Target", context.serialize(src.target))
        jo.add("@PrimaryLangID", context.serialize(src.primaryLangID))
        jo.add("POS", context.serialize(src.pos))
        jo.add("VehResRQCore", context.serialize(src.vehResRQCore))
        jo.add("VehResRQInfo", context.serialize(src.vehResRQInfo))
        return jo
    }
}
