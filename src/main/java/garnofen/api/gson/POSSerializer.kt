package garnofen.api.gson

import garnofen.api.common.rq.Pos

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes POS as OTA sources. The first source carries the requestor's country, currency and client
 * id; the order, customer and engine load ids follow as sources of their own, each only when set.
 */
class POSSerializer : JsonSerializer<Pos> {

    override fun serialize(src: Pos, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val sources = JsonArray()
        val source = JsonObject()
        source.add("@ERSP_UserID", context.serialize(src.erspUserID))
        source.add("@ISOCurrency", context.serialize(src.isoCurrency))
        source.add("@ISOCountry", context.serialize(src.isoCountry))
        source.add("RequestorID", requestorId(src, src.clientId, src.idContext, context))
        sources.add(source)
        src.orderID?.let { sources.add(JsonObject().apply { add("RequestorID", requestorId(src, it, "ORDERID", context)) }) }
        src.customerId?.let { sources.add(JsonObject().apply { add("RequestorID", requestorId(src, it, "CUSTOMERID", context)) }) }
        src.engineLoadId?.let { sources.add(JsonObject().apply { add("RequestorID", requestorId(src, it, "ENGINELOADID", context)) }) }
        return JsonObject().apply { add("Source", sources) }
    }

    private fun requestorId(src: Pos, id: String, idContext: String, context: JsonSerializationContext) =
        JsonObject().apply {
            add("@Type", context.serialize(src.type))
            add("@ID", context.serialize(id))
            add("@ID_Context", context.serialize(idContext))
        }
}
