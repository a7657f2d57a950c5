/*
 * Writes a covered traveller as two keys: CoveredPerson, holding @Relation, GivenName and Surname,
 * and CitizenCountryName, whose @Code is the traveller's code.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTraveler

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * A traveller: the covered person's relation and name, and the country of residence.
 */
class CoveredTravellerSerializer : JsonSerializer<CoveredTraveler> {
    override fun serialize(src: CoveredTraveler, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val person = JsonObject()
        person.add("@Relation", context.serialize(src.relation))
        person.add("GivenName", context.serialize(src.givenName))
        person.add("Surname", context.serialize(src.surname))
        // The person object is built first and then nested; the outer object only pairs it with
        // the country.
        val json = JsonObject()
        json.add("CoveredPerson", person)
        // CitizenCountryName is always written as an object, even when code is null; only its
        // @Code then becomes JsonNull.
        json.add("CitizenCountryName", JsonObject().apply { add("@Code", context.serialize(src.code)) })
        return json
    }
}
