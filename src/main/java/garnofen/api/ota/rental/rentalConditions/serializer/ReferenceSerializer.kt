/*
 * Writes a Reference as a JSON object with four attribute-style keys, each prefixed with @. If the
 * reference or the context is null, each key still appears, with a JSON null value.
 */
package garnofen.api.ota.rental.rentalConditions.serializer

import garnofen.api.ota.rental.rentalConditions.rq.Reference

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class ReferenceSerializer : JsonSerializer<Reference> {
    override fun serialize (ref: Reference?, type: Type?, ctx: JsonSerializationContext?): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.add("@Type", ctx?.serialize(ref?.type))
        jsonObject.add("@ID", ctx?.serialize(ref?.id))
        jsonObject.add("@ID_Context", ctx?.serialize(ref?.idContext))
        jsonObject.add("@URL", ctx?.serialize(ref?.url))
        return jsonObject
    }
}
