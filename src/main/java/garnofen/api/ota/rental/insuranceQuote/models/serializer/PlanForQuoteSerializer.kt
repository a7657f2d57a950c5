/*
 * Writes the plan to quote: @PlanID and @Type, the travellers wrapped as
 * CoveredTravelers.CoveredTraveler, then the cover detail and the customer, each delegated to the
 * Gson context.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.PlanForQuoteRQ

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * The plan to quote: its id and type, who travels, what is covered and who asks.
 */
class PlanForQuoteSerializer : JsonSerializer<PlanForQuoteRQ> {
    override fun serialize(src: PlanForQuoteRQ, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        json.add("@PlanID", context.serialize(src.planID))
        json.add("@Type", context.serialize(src.type))
        val travelers = JsonArray()
        // CoveredTraveler is always an array: two travellers give two elements, and none gives an
        // empty array.
        src.coveredTravelers.forEach { travelers.add(context.serialize(it)) }
        json.add("CoveredTravelers", JsonObject().apply { add("CoveredTraveler", travelers) })
        // InsCoverageDetail and InsuranceCustomer take the form of the adapters registered for
        // their types, such as InsCoverageDetailSerializer and InsuranceCustomerSerializer.
        json.add("InsCoverageDetail", context.serialize(src.insCoverageDetail))
        json.add("InsuranceCustomer", context.serialize(src.insuranceCustomer))
        return json
    }
}
