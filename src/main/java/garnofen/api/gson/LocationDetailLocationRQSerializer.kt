/*
 * Writes the location of a detail request as two attributes taken from src, @LocationCode followed
 * by @CodeContext. Null values are added as JSON null rather than skipped, so both keys are always
 * present in the object.
 */
package garnofen.api.gson

import garnofen.api.ota.common.locations.models.Location

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * The location of a detail request, as attributes.
 */
class LocationDetailLocationRQSerializer : JsonSerializer<Location> {

    override fun serialize(src: Location, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jo = JsonObject()
        jo.add("@LocationCode", context.serialize(src.locationCode))
        jo.add("@CodeContext", context.serialize(src.codeContext))
        return jo
    }
}
