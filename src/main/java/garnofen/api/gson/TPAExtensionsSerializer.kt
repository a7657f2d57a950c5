package garnofen.api.gson

import garnofen.api.common.rq.TPAExtensions
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class TPAExtensionsSerializer : JsonSerializer<TPAExtensions> {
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
        src: TPAExtensions,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        val jo = JsonObject()
        // Window and Persona are always written, as JSON null when unset.
        jo.add("Window", context.serialize(src.window))
        jo.add("Persona", context.serialize(src.persona))
        val tracking = JsonObject()
        // Without an engine there is no Tracking element at all. The engine's uniqueID is sent
        // under CustomerID.
        src.engine?.let { engine ->
            tracking.add("SessionID", context.serialize(engine.sessionID))
            tracking.add("EngineLoadID", context.serialize(engine.engineLoadID))
            tracking.add("CustomerID", context.serialize(engine.uniqueID))
            tracking.add("QueryID", context.serialize(engine.queryID))
            jo.add("Tracking", tracking)
        }
        return jo
    }
}
