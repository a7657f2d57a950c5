/*
 * Builds a loyalty-account read request. It starts from getRequestHeader's object for the
 * OpenTravel namespace, with the request's primaryLanguageId as language, then adds POS, the read
 * requests and TPA_Extensions in that order. POS and the read requests go through the context.
 */
package garnofen.api.gson

import garnofen.api.common.rq.TPAExtensions
import garnofen.api.ota.common.loyalty.LoyaltyAccountRequest

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * OTA_ReadRQ for a loyalty account: the read request, and the tracking ids in TPA_Extensions.
 */
class LoyaltyAccountSerializer : JsonSerializer<LoyaltyAccountRequest> {

    override fun serialize(src: LoyaltyAccountRequest, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jo = getRequestHeader("http://www.opentravel.org/OTA/2003/05", src.target, src.primaryLanguageId, context)
        jo.add("POS", context.serialize(src.pos))
        jo.add("ReadRequests", context.serialize(src.readRequests))
        // Only the engine is placed in TPA_Extensions, written by a directly called
        // TPAExtensionsSerializer.
        jo.add("TPA_Extensions", TPAExtensionsSerializer().serialize(TPAExtensions(src.engine), typeOfSrc, context))
        return jo
    }
}
