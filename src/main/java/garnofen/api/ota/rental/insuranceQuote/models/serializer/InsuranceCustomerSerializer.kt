/*
 * Builds the UniqueID object key by key, then places it beside a TPA_Extensions object made from
 * the customer's engine.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.common.rq.TPAExtensions
import garnofen.api.gson.TPAExtensionsSerializer
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceCustomer

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Who asks for the quote: its reference as UniqueID (date and URL only when set), and the
 * tracking ids in TPA_Extensions.
 */
class InsuranceCustomerSerializer : JsonSerializer<InsuranceCustomer> {
    override fun serialize(src: InsuranceCustomer, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val uniqueId = JsonObject()
        // These three keys are always added; a null value becomes JsonNull rather than a missing
        // key.
        uniqueId.add("@Type", context.serialize(src.type))
        uniqueId.add("@ID", context.serialize(src.id))
        uniqueId.add("@ID_Context", context.serialize(src.icContext))
        // let skips the key entirely when dateTime is null, and the next line does the same for
        // url, unlike the three keys above.
        src.dateTime?.let { uniqueId.add("@DateTime", context.serialize(it)) }
        src.url?.let { uniqueId.add("@URL", context.serialize(it)) }
        val json = JsonObject()
        json.add("UniqueID", uniqueId)
        // TPAExtensionsSerializer is called directly on a new TPAExtensions built from src.engine
        // alone, so its output does not depend on what the Gson instance registers for that type.
        json.add("TPA_Extensions", TPAExtensionsSerializer().serialize(TPAExtensions(src.engine), typeOfSrc, context))
        return json
    }
}
