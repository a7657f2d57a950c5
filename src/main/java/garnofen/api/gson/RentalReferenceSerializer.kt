package garnofen.api.gson

import garnofen.api.booking.models.rq.Reference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes Reference fields as attributes. The ID fields and URL are always emitted, and the rest
 * only when set.
 */
class RentalReferenceSerializer : JsonSerializer<Reference> {
    /**
     * Gson invokes this call-back method during serialization when it encounters a field of the
     * specified type.
     *
     *
     *
     * In the implementation of this call-back method, you should consider invoking
     * {@link JsonSerializationContext#serialize(Object, Type)} method to create JsonElements for any
     * non-trivial field of the `src` object. However, you should never invoke it on the
     * `src` object itself since that will cause an infinite loop (Gson will call your
     * call-back method again).
     *
     * @param src the object that needs to be converted to Json.
     * @param typeOfSrc the actual type (fully genericized version) of the source object.
     * @return a JsonElement corresponding to the specified object.
     */
    override fun serialize(
        src: Reference,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        val jo = JsonObject()
        // Type, ID, ID_Context and URL are added even when null, so they come out as JSON null if
        // the Gson instance writes nulls.
        jo.add("@Type", context.serialize(src.type))
        jo.add("@ID", context.serialize(src.id))
        jo.add("@ID_Context", context.serialize(src.idContext))

        // Amount, currency and date-time are left out entirely when null, but an empty string
        // still passes.
        if (src.amount != null) {
            jo.add("@Amount", context.serialize(src.amount))
        }
        if (src.currencyCode != null) {
            jo.add("@CurrencyCode", context.serialize(src.currencyCode))
        }
        if (src.dateTime != null) {
            jo.add("@DateTime", context.serialize(src.dateTime))
        }
        jo.add("@URL", context.serialize(src.url))

        return jo
    }
}
