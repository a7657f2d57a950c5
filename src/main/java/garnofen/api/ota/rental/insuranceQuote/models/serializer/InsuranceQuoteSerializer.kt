/*
 * Writes the root of the insurance quote request: a fixed namespace and version, then target,
 * language, POS and the plan, the last two through the Gson context.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * OTA_InsuranceQuoteRQ: the request header, POS and the plan to quote.
 */
class InsuranceQuoteSerializer : JsonSerializer<InsuranceQuoteRQ> {
    override fun serialize(src: InsuranceQuoteRQ, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        // The namespace and version are constants, the same for every request; only target and
        // primaryLangID come from src.
        json.add("@xmlns", context.serialize("http://www.opentravel.org/OTA/2003/05"))
        json.add("@Version", context.serialize("1.005"))
        json.add("@Target", context.serialize(src.target))
        json.add("@PrimaryLangID", context.serialize(src.primaryLangID))
        // POS and PlanForQuoteRQ go through the context, so PlanForQuoteSerializer applies only if
        // the Gson instance registers it.
        json.add("POS", context.serialize(src.pos))
        json.add("PlanForQuoteRQ", context.serialize(src.planForQuoteRQ))
        return json
    }
}
