package garnofen.api.gson

import garnofen.api.ota.common.locations.models.VehLocSearchCriterion
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class VehLocSearchCriterionSerializer : JsonSerializer<VehLocSearchCriterion> {
    /**
     * Gson invokes this call-back method during serialization when it encounters a field of the
     * specified type.
     *
     *
     * In the implementation of this call-back method, you should consider invoking
     * [context.serialize] method to create JsonElements for any
     * non-trivial field of the `src` object. However, you should never invoke it on the
     * `src` object itself since that will cause an infinite loop (Gson will call your
     * call-back method again).
     *
     * @param src the object that needs to be converted to Json.
     * @param typeOfSrc the actual type (fully genericized version) of the source object.
     * @return a JsonElement corresponding to the specified object.
     */
    override fun serialize(
        src: VehLocSearchCriterion,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        val jo = JsonObject()
        jo.add("@ExactMatch", context.serialize(src.exactMatch))
        jo.add("@ImportanceType", context.serialize(src.importanceType))
        // PartialText is added only for non-empty text, and whitespace-only text still counts.
        // Sort, size and POI types are fixed strings. Latitude and longitude are sent with the
        // text even when null.
        if (src.text != null && src.text?.isNotEmpty() == true) {
            val partialObject = JsonObject()
            partialObject.add("@Sort", context.serialize("1"))
            partialObject.add("@size", context.serialize("30"))
            partialObject.add("@POITypes", context.serialize("1,8"))
            partialObject.add("#text", context.serialize(src.text))
            partialObject.add("@Latitude", context.serialize(src.latitude))
            partialObject.add("@Longitude", context.serialize(src.longitude))
            jo.add("PartialText", partialObject)
        }
        // RefPoint is independent of PartialText, so both can appear. With neither set, only the
        // two attributes remain.
        if (src.iata != null && src.iata?.isNotEmpty() == true) {
            jo.add("RefPoint", context.serialize(src.iata))
        }
        return jo
    }
}
