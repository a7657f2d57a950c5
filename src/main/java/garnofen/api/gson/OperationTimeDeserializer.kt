package garnofen.api.gson

import garnofen.api.ota.common.locations.details.OperationTime

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads an opening time: start and end, and as day the day flags set to "true" (e.g. "@Mon"),
 * joined with commas in week order; null when none is set.
 */
class OperationTimeDeserializer : JsonDeserializer<OperationTime> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): OperationTime {
        val jo = json.asJsonObject
        val days = DAYS.filter { jo.get("@$it")?.takeIf { value -> value.isJsonPrimitive }?.asString.toBoolean() }
        return OperationTime(
            jo.get("@Start")?.takeIf { it.isJsonPrimitive }?.asString,
            jo.get("@End")?.takeIf { it.isJsonPrimitive }?.asString,
            days.takeIf { it.isNotEmpty() }?.joinToString(",")
        )
    }

    private companion object {
        val DAYS = listOf("Mon", "Tue", "Weds", "Thur", "Fri", "Sat", "Sun")
    }
}
