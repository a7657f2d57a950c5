/*
 * Writes an abandoning customer as an object whose one key, Primary, holds the primary person.
 */
package garnofen.api.ota.rental.abandonment

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * The abandoning customer: its primary person under "Primary".
 */
class CustomerSerializer : JsonSerializer<AbandonmentCustomer> {
    override fun serialize(src: AbandonmentCustomer, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        // AbandonmentPrimarySerializer is built and called directly, so it is used whatever the
        // Gson instance registers for that type.
        json.add("Primary", AbandonmentPrimarySerializer().serialize(src.abandonmentPrimary, typeOfSrc, context))
        return json
    }
}
