/*
 * Holds whether insurance was offered and, optionally, the reason it was not, and acts as its own
 * Gson JsonSerializer that builds the JSON object by hand.
 */
package garnofen.api.booking.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

class InsuranceStatusRQ(
    @SerializedName("@InsO")
    var insuranceOffered: String,
    @SerializedName("@InsReason")
    var insuranceNotOfferedReason: String?
) : JsonSerializer<InsuranceStatusRQ> {
    override fun serialize(
        rq: InsuranceStatusRQ?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // @InsO is always added; if the context or rq is null, JsonObject.add stores it as JSON
        // null.
        JsonObject().also { obj ->
            obj.add(
                "@InsO",
                context?.serialize(rq?.insuranceOffered)
            )
            // @InsReason is written only when a reason exists, so a null reason leaves the key out
            // rather than writing null.
            rq?.insuranceNotOfferedReason?.let {
                obj.add(
                    "@InsReason",
                    context?.serialize(it)
                )
            }
            return obj
        }
    }
}
