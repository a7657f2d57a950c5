/*
 * Converts a Data object into a Gson JSON tree for a rental offer. It copies the top-level fields
 * and groups price, attributes, supplier and localised strings into nested objects. Each leaf goes
 * through the context, so Gson applies its own handling of numbers and strings. Every key is
 * written unconditionally: a missing Data, a missing sub-object or a missing context yields null,
 * which JsonObject.add stores as JSON null, so the output shape never changes.
 */
package garnofen.api.ota.rental.abandonment

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class DataSerializer : JsonSerializer<Data> {
    override fun serialize(
        data: Data?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val json = JsonObject()
        json.add("name", context?.serialize(data?.name))
        json.add("namePostfix", context?.serialize(data?.namePostfix))
        json.add("picture", context?.serialize(data?.picture))

        // The nested objects are built even when data.price or the other sub-objects are null,
        // which gives keys with null values instead of leaving the block out.
        val price = JsonObject()
        price.add("perDayCost", context?.serialize(data?.price?.perDayCost))
        price.add("totalCost", context?.serialize(data?.price?.totalCost))
        price.add("insurance", context?.serialize(data?.price?.insurance))
        price.add("currency", context?.serialize(data?.price?.currency))
        price.add("strikethroughTotalCost", context?.serialize(data?.price?.strikethroughTotalCost))
        json.add("price", price)

        val attributes = JsonObject()
        attributes.add("passengers", context?.serialize(data?.attributes?.passengers))
        attributes.add("doors", context?.serialize(data?.attributes?.doors))
        attributes.add("bags", context?.serialize(data?.attributes?.bags))
        attributes.add("transmission", context?.serialize(data?.attributes?.transmission))
        json.add("attributes", attributes)

        json.add("specialOffer", context?.serialize(data?.specialOffer))

        val supplier = JsonObject()
        supplier.add("picture", context?.serialize(data?.supplier?.picture))
        supplier.add("uiToken", context?.serialize(data?.supplier?.uiToken))
        supplier.add("rating", context?.serialize(data?.supplier?.rating))
        json.add("supplier", supplier)

        // Fields of localisedStrings are written under the key i18n, not under the property's own
        // name.
        val i18n = JsonObject()
        i18n.add("total", context?.serialize(data?.localisedStrings?.total))
        i18n.add("day", context?.serialize(data?.localisedStrings?.day))
        json.add("i18n", i18n)

        return json
    }
}
