/*
 * Turns a reservation lookup request into nested JsonObjects: first the root attributes and POS,
 * then a hand-built VehRetResRQCore holding the booking ID under UniqueID and the email and
 * authorisation under TPA_Extensions.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class VehRetResRQSerializer : JsonSerializer<VehicleReservationLookupRQ> {
    override fun serialize(
        src: VehicleReservationLookupRQ,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        val jo = JsonObject()
        val vehRetResRQCore = JsonObject()
        jo.add("@xmlns", context.serialize("http://www.opentravel.org/OTA/2003/05"))
        jo.add("@xmlns:xsi", context.serialize("http://www.w3.org/2001/XMLSchema-instance"))
        jo.add("@Target", context.serialize(src.target))
        jo.add("@Version", context.serialize(src.version))
        jo.add("@PrimaryLangID", context.serialize(src.primaryLangID))
        jo.add("POS", context.serialize(src.pos))
        // The core object is attached while still empty; JsonObject keeps it by reference, so the
        // children added below still appear in the output.
        jo.add("VehRetResRQCore", vehRetResRQCore)

        val uniqueIdEl = JsonObject()
        vehRetResRQCore.add("UniqueID", uniqueIdEl)
        // UniqueID gets the constant type "15" as a string, and its ID comes from the core model's
        // booking ID.
        uniqueIdEl.add("@Type", context.serialize("15"))
        uniqueIdEl.add("@ID", context.serialize(src.vehRetResRQCore.bookingId))

        val tpaExtensionsEl = JsonObject()
        vehRetResRQCore.add("TPA_Extensions", tpaExtensionsEl)
        tpaExtensionsEl.add("Email", context.serialize(src.vehRetResRQCore.email))
        tpaExtensionsEl.add("Authorisation", context.serialize(src.vehRetResRQCore.authorisation))

        return jo
    }
}
