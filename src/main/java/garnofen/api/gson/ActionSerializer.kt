package garnofen.api.gson

import garnofen.api.ota.common.util.Action

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * The utility to run and the value it runs on, as attributes.
 */
class ActionSerializer : JsonSerializer<Action> {

    override fun serialize(src: Action, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jo = JsonObject()
        jo.add("@Utility", context.serialize(src.utility))
        jo.add("@Value", context.serialize(src.value))
        return jo
    }
}
