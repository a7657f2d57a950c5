/*
 * Serializes a request's TPAExtensions for Gson, and the only block it can emit is Tracking, which
 * copies four engine identifiers. The engine's uniqueID is written under the key CustomerID.
 */
package garnofen.api.ota.rental.abandonment

import garnofen.api.common.rq.TPAExtensions

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class ExtensionsSerializer : JsonSerializer<TPAExtensions> {
    override fun serialize(
        src: TPAExtensions,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val tpaExtensions = JsonObject()

        // The Tracking object is created up front, but it is only attached inside the engine
        // branch.
        val tracking = JsonObject()

        // Tracking is only written when the request carries engine data
        if (src.engine != null) {
            tracking.add("CustomerID", context.serialize(src.engine!!.uniqueID))
            tracking.add("SessionID", context.serialize(src.engine!!.sessionID))
            tracking.add("EngineLoadID", context.serialize(src.engine!!.engineLoadID))
            tracking.add("QueryID", context.serialize(src.engine!!.queryID))

            tpaExtensions.add("Tracking", tracking)
        }

        // Without engine data the result is an empty JSON object, not null.
        return tpaExtensions
    }
}
