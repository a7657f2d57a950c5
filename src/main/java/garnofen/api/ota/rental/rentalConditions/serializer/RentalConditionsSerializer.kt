/*
 * Builds the top-level JSON for a RentalConditionsRQ. It writes the @-prefixed attributes first
 * and then the POS, VehResRQCore and VehResRQInfo children. ctx serializes each child, so any
 * serializer that the Gson instance has registered for that child's type shapes its output.
 */
package garnofen.api.ota.rental.rentalConditions.serializer

import garnofen.api.ota.rental.rentalConditions.rq.RentalConditionsRQ

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class RentalConditionsSerializer : JsonSerializer<RentalConditionsRQ> {
    override fun serialize (rs: RentalConditionsRQ?, type: Type?, ctx: JsonSerializationContext?): JsonElement {
        val jsonObject = JsonObject()
        // The namespace is a fixed constant, so every request carries the same value, whatever the
        // input.
        jsonObject.add("@xmlns", ctx?.serialize("http://www.opentravel.org/OTA/2003/05"))
        jsonObject.add("@Version", ctx?.serialize(rs?.version))
        jsonObject.add("@Target", ctx?.serialize(rs?.target))
        jsonObject.add("@PrimaryLangID", ctx?.serialize(rs?.primaryLangId))
        // ctx.serialize applies the Gson instance's own adapter for each child type. For
        // VehResRQCore and VehResRQInfo, that can be the serializers in this package.
        jsonObject.add("POS", ctx?.serialize(rs?.pos))
        jsonObject.add("VehResRQCore", ctx?.serialize(rs?.vehResRQCore))
        jsonObject.add("VehResRQInfo", ctx?.serialize(rs?.vehResRQInfo))
        return jsonObject
    }
}
