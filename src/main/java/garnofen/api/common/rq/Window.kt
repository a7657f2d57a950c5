/*
 * Window attributes for requests, with a serializer that writes the four attributes under keys
 * prefixed with @. It adds URL only when insuranceUpsellURL is set.
 */
package garnofen.api.common.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/**
 * @suppress
 */
class Window(
    @SerializedName("@name")
    var name: String? = null,
    @SerializedName("@engine")
    var engine: String? = null,
    @SerializedName("@svn")
    var svn: String? = null,
    @SerializedName("@device")
    var device: String? = null,
    var insuranceUpsellURL: String? = null
) : JsonSerializer<Window> {

    /**
     * A null name, engine, svn or device still produces its key, as JsonNull.
     */
    override fun serialize(
        src: Window,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val result = JsonObject()
        result.add("@name", context.serialize(src.name))
        result.add("@engine", context.serialize(src.engine))
        result.add("@svn", context.serialize(src.svn))
        result.add("@device", context.serialize(src.device))
        // insuranceUpsellURL is written under the key URL, not under its field name, and is
        // skipped when it is null.
        src.insuranceUpsellURL?.let { result.add("URL", context.serialize(src.insuranceUpsellURL)) }
        return result
    }
}
