/*
 * Builds the location-detail request body. It starts from getRequestHeader's object for the
 * OpenTravel namespace, then adds POS, the Location and TPA_Extensions. POS and Location go
 * through the context, so the adapters the Gson instance holds for those types apply.
 */
package garnofen.api.gson

import garnofen.api.common.rq.TPAExtensions
import garnofen.api.ota.common.locations.models.LocationDetailRQ

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * OTA_VehLocDetailRQ: the location asked for, and the tracking ids in TPA_Extensions.
 */
class LocationDetailRQSerializer : JsonSerializer<LocationDetailRQ> {

    override fun serialize(src: LocationDetailRQ, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jo = getRequestHeader("http://www.opentravel.org/OTA/2003/05", src.target, src.language, context)
        jo.add("POS", context.serialize(src.pos))
        jo.add("Location", context.serialize(src.location))
        // Unlike the IP-to-country request, only the engine goes into TPA_Extensions. The
        // extension serializer is called directly, not through the context.
        jo.add("TPA_Extensions", TPAExtensionsSerializer().serialize(TPAExtensions(src.engine), typeOfSrc, context))
        return jo
    }
}
