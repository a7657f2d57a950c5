/*
 * Builds the JSON object for AbandonmentInfo by hand, adding each property under a capitalised key
 * in a fixed order.
 */
package garnofen.api.ota.rental.abandonment

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class AbandonmentInfoSerializer : JsonSerializer<AbandonmentInfo> {
    override fun serialize(src: AbandonmentInfo, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        // Customer is serialized by calling CustomerSerializer directly, which receives the
        // AbandonmentInfo type rather than the customer's own type.
        json.add("Customer", CustomerSerializer().serialize(src.customer, typeOfSrc, context))
        json.add("EngineStep", context.serialize(src.engineStep))
        json.add("Deeplink", context.serialize(src.deeplink))
        // A null iata or returnIata becomes JsonNull, and whether the key then appears depends on
        // the Gson instance's serializeNulls setting.
        json.add("Iata", context.serialize(src.iata))
        json.add("ReturnIata", context.serialize(src.returnIata))
        // The drop-off time is written under the key ExpireDate, not a drop-off name.
        json.add("ExpireDate", context.serialize(src.dropOffDateTime))
        json.add("Data", context.serialize(src.data))
        json.add("SessionPermission", context.serialize(src.sessionPermission))
        json.add("Downtown", context.serialize(src.downtown))
        json.add("VehAvailRQInfo", context.serialize(src.vehAvailRQInfo))
        return json
    }
}
