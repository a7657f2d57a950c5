/*
 * Builds the booking payload's root object key by key: four root attributes come first, then POS,
 * VehResRQCore and VehResRQInfo. Every value is added even when null, so a missing part appears as
 * JSON null rather than being left out.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.PayloadRequest

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * The booking payload, in the order of the reservation request; POS, core and info go through
 * their own serializers.
 */
class PayloadRequestSerializer : JsonSerializer<PayloadRequest> {

    /**
     * Values are read from src, and each nested part is handed to the context. How a part is
     * shaped depends on the adapter registered for its type.
     */
    override fun serialize(src: PayloadRequest, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jo = JsonObject()
        jo.add("@xmlns", context.serialize(src.xmlns))
        jo.add("@Version", context.serialize(src.version))
        jo.add("@Target", context.serialize(src.target))
        jo.add("@PrimaryLangID", context.serialize(src.primaryLangID))
        jo.add("POS", context.serialize(src.pos))
        jo.add("VehResRQCore", context.serialize(src.vehResRQCore))
        jo.add("VehResRQInfo", context.serialize(src.vehResRQInfo))
        return jo
    }
}
