package garnofen.api.gson

import garnofen.api.ota.common.util.UtilRQ
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UtilRQSerializer : JsonSerializer<UtilRQ> {
    /**
     * Gson invokes this call-back method during serialization when it encounters a field of the
     * specified type.
     *
     * In the implementation of this call-back method, you should consider invoking
     * [JsonSerializationContext.serialize] method to create JsonElements for any
     * non-trivial field of the `src` object. However, you should never invoke it on the
     * `src` object itself since that will cause an infinite loop (Gson will call your
     * call-back method again).
     *
     * @param src the object that needs to be converted to Json.
     * @param typeOfSrc the actual type (fully genericized version) of the source object.
     * @return a JsonElement corresponding to the specified object.
     */
    override fun serialize(
        src: UtilRQ,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        val jo = JsonObject()
        jo.add("@Target", context.serialize(src.target))
        // Uppercased with Kotlin's locale-independent uppercase(), so "en" becomes "EN". The other
        // request serializers pass the language unchanged.
        jo.add("@PrimaryLangID", context.serialize(src.primaryLangID.uppercase()))
        jo.add("POS", context.serialize(src.pos))
        // Namespace and version are fixed here rather than read from the request, unlike VehResRQ,
        // which takes its version from src.
        jo.add("@xmlns", context.serialize("http://www.garnofen.com/"))
        jo.add("@Version", context.serialize("1.005"))
        jo.add("Action", context.serialize(src.action))
        jo.add("Window", context.serialize(src.window))

        return jo
    }
}
