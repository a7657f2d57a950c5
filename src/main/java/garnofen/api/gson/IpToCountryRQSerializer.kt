/*
 * Writes an IP-to-country request. It starts from the object getRequestHeader returns for the
 * garnofen namespace, target and language, then adds POS, DefaultCountry and TPA_Extensions in
 * that order.
 */
package garnofen.api.gson

import garnofen.api.common.rq.TPAExtensions
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * CT_IpToCountryRQ: the country to fall back to, and the window and tracking ids in TPA_Extensions.
 */
class IpToCountryRQSerializer : JsonSerializer<IpToCountryRQ> {

    override fun serialize(src: IpToCountryRQ, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jo = getRequestHeader("http://www.garnofen.com/", src.target, src.primaryLanguageId, context)
        jo.add("POS", context.serialize(src.pos))
        // The country to fall back to is nested as DefaultCountry.@Code, so null gives an object
        // holding a JSON null code.
        jo.add("DefaultCountry", JsonObject().apply { add("@Code", context.serialize(src.defaultCountry)) })
        // Both the window and the engine go into TPA_Extensions. The extension serializer is a
        // fresh instance called directly rather than through the context, and typeOfSrc is passed
        // through unchanged.
        jo.add("TPA_Extensions", TPAExtensionsSerializer().serialize(TPAExtensions(src.window, src.engine), typeOfSrc, context))
        return jo
    }
}
