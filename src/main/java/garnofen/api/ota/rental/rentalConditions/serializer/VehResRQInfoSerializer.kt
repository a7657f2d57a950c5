/*
 * Wraps the request's Reference under the key Reference. ctx serializes it, so a registered
 * ReferenceSerializer supplies the @-prefixed fields.
 */
package garnofen.api.ota.rental.rentalConditions.serializer

import garnofen.api.ota.rental.rentalConditions.rq.VehResRQInfo

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class VehResRQInfoSerializer : JsonSerializer<VehResRQInfo> {
    override fun serialize (src: VehResRQInfo?, typeOfSrc: Type?, ctx: JsonSerializationContext?): JsonElement {

        val jsonObject = JsonObject()

        jsonObject.add("Reference", ctx?.serialize(src?.reference))

        return jsonObject

    }
}
