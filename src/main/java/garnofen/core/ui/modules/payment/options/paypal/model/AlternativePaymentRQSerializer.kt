/*
 * Builds the JSON body for an AlternativePaymentRQ, with keys shaped like XML: "@"-prefixed keys
 * act as attributes and the others as child elements. Fixed namespace and version values are added
 * next to the request's own target, language, POS and action.
 */
package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

internal class AlternativePaymentRQSerializer : JsonSerializer<AlternativePaymentRQ> {

    /**
     * Every value goes through context, so a null context gives JSON null for every key, and a
     * null rq nulls only its own four fields.
     */
    override fun serialize(rq: AlternativePaymentRQ?, type: Type?, context: JsonSerializationContext?): JsonElement {
        val obj = JsonObject()
        obj.add("@xmlns", context?.serialize("http://www.vendor.example/"))
        obj.add("@xmlns:ota", context?.serialize("http://www.vendor.example/"))
        obj.add("@Version", context?.serialize("1.000"))
        obj.add("@Target", context?.serialize(rq?.target))
        obj.add("@PrimaryLangID", context?.serialize(rq?.primaryLangId))
        obj.add("POS", context?.serialize(rq?.pos))
        obj.add("Action", context?.serialize(rq?.action))
        return obj
    }
}
