package garnofen.api.gson

import garnofen.api.booking.models.rq.ArrivalDetails

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * The arrival (flight) details; the operating company is written as its code, and only when set.
 */
class ArrivalDetailsSerializer : JsonSerializer<ArrivalDetails> {

    override fun serialize(src: ArrivalDetails, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jo = JsonObject()
        jo.add("@TransportationCode", context.serialize(src.transportationCode))
        jo.add("@Number", context.serialize(src.number))
        src.operatingCompany?.let { jo.add("OperatingCompany", JsonObject().apply { add("@Code", context.serialize(it)) }) }
        return jo
    }
}
