/*
 * Writes a trip as @Start, @End and Destinations, with each destination serialized through the
 * Gson context.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTrip

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * A trip: its start and end and the countries it goes to.
 */
class CoveredTripSerializer : JsonSerializer<CoveredTrip> {
    override fun serialize(src: CoveredTrip, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        json.add("@Start", context.serialize(src.start))
        json.add("@End", context.serialize(src.end))
        val destinations = JsonArray()
        // Destination is always an array, however many destinations there are: one gives a
        // one-element array, and none gives "Destination": [].
        src.destinations.forEach { destinations.add(context.serialize(it)) }
        json.add("Destinations", JsonObject().apply { add("Destination", destinations) })
        return json
    }
}
