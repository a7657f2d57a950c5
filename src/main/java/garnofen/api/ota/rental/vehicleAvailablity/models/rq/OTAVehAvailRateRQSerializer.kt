/*
 * Turns an OTAVehAvailRateRQ into a Gson JsonObject in an XML-to-JSON style, with attributes
 * prefixed by @ and child elements named as elements. Keys are added one by one, so their order in
 * the output follows the add calls and not the field declarations. Nested parts go through the
 * context, so serializers registered with Gson for their types apply.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Custom serializer for OTAVehAvailRateRQ that writes its fields in a fixed order
 */
class OTAVehAvailRateRQSerializer : JsonSerializer<OTAVehAvailRateRQ> {

    override fun serialize(
        src: OTAVehAvailRateRQ,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()

        // The namespace is a constant rather than a field of src, so every request carries the
        // same xmlns.
        jsonObject.add("@xmlns", context.serialize("http://www.opentravel.org/OTA/2003/05"))
        jsonObject.add("@Version", context.serialize(src.version))
        jsonObject.add("@Target", context.serialize(src.target))
        jsonObject.add("@PrimaryLangID", context.serialize(src.primaryLangId))
        jsonObject.add("POS", context.serialize(src.pos))
        jsonObject.add("VehAvailRQCore", context.serialize(src.vehAvailRQCore))
        jsonObject.add("VehAvailRQInfo", context.serialize(src.vehAvailRQInfo))

        return jsonObject
    }
}
