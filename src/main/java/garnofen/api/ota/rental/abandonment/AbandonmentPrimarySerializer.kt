/*
 * Writes AbandonmentPrimary as JSON under the keys PersonName, Email and CitizenCountryName,
 * handing the name to PersonNameSerializer.
 */
package garnofen.api.ota.rental.abandonment

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class AbandonmentPrimarySerializer : JsonSerializer<AbandonmentPrimary> {
    override fun serialize(src: AbandonmentPrimary, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        // A new PersonName is built from givenName and surname, so only those two values reach
        // PersonNameSerializer.
        json.add("PersonName", PersonNameSerializer().serialize(PersonName(src.primary.givenName, src.primary.surname), typeOfSrc, context))
        json.add("Email", context.serialize(src.email))
        json.add("CitizenCountryName", context.serialize(src.citizenCountryName))
        return json
    }
}
