package garnofen.api.gson

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Offers may arrive as an array or, for a single offer, as an object under "Offer". Both shapes
 * become a list.
 */
class SpecialOffersSerializer : JsonDeserializer<List<Offer>> {
    /**
     * Gson invokes this call-back method during deserialization when it encounters a field of the
     * specified type.
     *
     *
     * In the implementation of this call-back method, you should consider invoking
     * [JsonDeserializationContext.deserialize] method to create objects
     * for any non-trivial field of the returned object. However, you should never invoke it on the
     * the same type passing `json` since that will cause an infinite loop (Gson will call your
     * call-back method again).
     *
     * @param json The Json data being deserialized
     * @param typeOfT The type of the Object to deserialize to
     * @return a deserialized object of the specified type typeOfT which is a subclass of `T`
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): List<Offer> =
        try {
            val offers: MutableList<Offer> = mutableListOf()
            // A fresh Gson is used because passing typeOfT back through the context would call
            // this deserializer again. Adapters registered on the outer Gson are not applied here.
            val gson = Gson()
            if (json.isJsonArray) {
                val parsedOffers: List<Offer> = gson.fromJson(json.asJsonArray, typeOfT)
                parsedOffers
            } else {
                // A single offer arrives as an object instead of an array
                val offerElement: JsonElement? = json.asJsonObject.get("Offer")
                // An "Offer" that is missing or not an object gives an empty list.
                if (offerElement != null && offerElement.isJsonObject) {
                    val offer = offerElement.asJsonObject
                    offers.add(
                        gson.fromJson(
                            offer,
                            Offer::class.java,
                        ),
                    )
                }
                offers
            }
        } catch (e: Exception) {
            mutableListOf()
        }
}
