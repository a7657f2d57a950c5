/*
 * Builds the location-search request body. It starts from getRequestHeader's object for the
 * garnofen namespace, then adds POS, the search criterion and TPA_Extensions in that order. The
 * criterion is handed to the context, so its lat, lng and match settings are shaped by whatever
 * adapter the Gson instance has.
 */
package garnofen.api.gson

import garnofen.api.common.rq.TPAExtensions
import garnofen.api.ota.common.locations.models.LocationSearchRQ

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * CT_VehLocSearchRQ: the search criterion, and the tracking ids in TPA_Extensions.
 */
class LocationSearchRQSerializer : JsonSerializer<LocationSearchRQ> {

    override fun serialize(src: LocationSearchRQ, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jo = getRequestHeader("http://www.garnofen.com/", src.target, src.language, context)
        jo.add("POS", context.serialize(src.pos))
        jo.add("VehLocSearchCriterion", context.serialize(src.vehLocSearchCriterion))
        // Only the engine goes into TPA_Extensions, through a TPAExtensionsSerializer called
        // directly rather than through the context.
        jo.add("TPA_Extensions", TPAExtensionsSerializer().serialize(TPAExtensions(src.engine), typeOfSrc, context))
        return jo
    }
}
