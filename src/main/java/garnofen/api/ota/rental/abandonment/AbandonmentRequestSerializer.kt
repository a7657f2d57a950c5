/*
 * Builds the request's JSON object, using the Gson context for plain fields and dedicated
 * serializers for the nested parts.
 */
package garnofen.api.ota.rental.abandonment

import garnofen.api.common.rq.TPAExtensions
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class AbandonmentRequestSerializer : JsonSerializer<AbandonmentRequest> {
    override fun serialize(
        src: AbandonmentRequest,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = JsonObject().apply {
        // JsonObject keeps insertion order, so keys come out in exactly this sequence.
        add("@Target", context.serialize(src.target))
        add("@PrimaryLangID", context.serialize(src.primaryLangId))
        add("POS", context.serialize(src.pos))
        add("@xmlns", context.serialize(src.xmlns))
        add("@Version", context.serialize(src.version))
        // Called directly rather than through the context, so it runs even if it is not
        // registered; typeOfSrc passed here is the request's type.
        add(
            "AbandonmentInfo",
            AbandonmentInfoSerializer().serialize(src.abandonmentInfo, typeOfSrc, context)
        )
        add("Window", context.serialize(src.window))
        // The engine has no key of its own; it is wrapped in a new TPAExtensions and written under
        // TPA_Extensions.
        add(
            "TPA_Extensions",
            ExtensionsSerializer().serialize(TPAExtensions(src.engine), typeOfSrc, context)
        )
    }
}
