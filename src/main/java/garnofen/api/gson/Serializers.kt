/*
 * Builds the shared root attributes of a request as a JsonObject whose "@" keys mark attributes; a
 * null language falls back to "en".
 */
package garnofen.api.gson

import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

internal fun getRequestHeader(
    xmlns: String,
    target: String,
    primaryLangId: String?,
    context: JsonSerializationContext,
    version: String? = "1.005",
): JsonObject {
    val requestHeader = JsonObject()
    requestHeader.add("@xmlns", context.serialize(xmlns))
    requestHeader.add("@xmlns:xsi", context.serialize("http://www.w3.org/2001/XMLSchema-instance"))
    // An explicitly passed null version is serialized as JSON null, because the default applies
    // only when the argument is omitted.
    requestHeader.add("@Version", context.serialize(version))
    requestHeader.add("@Target", context.serialize(target))
    requestHeader.add("@PrimaryLangID", context.serialize(primaryLangId ?: "en"))

    return requestHeader
}
