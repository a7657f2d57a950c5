/*
 * Serializes a name/value pair by hand as two attributes. Both values come from src rather than
 * this, so an instance built with no arguments can act as the Gson serializer for all of them;
 * null values are added as JSON null.
 */
package garnofen.api.common.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * One named value of a Persona, written as @Name and @Value.
 */
class Characteristic(val name: String? = null, val value: String? = null) : JsonSerializer<Characteristic> {

    override fun serialize(src: Characteristic, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()
        result.add("@Name", context.serialize(src.name))
        result.add("@Value", context.serialize(src.value))
        return result
    }
}
