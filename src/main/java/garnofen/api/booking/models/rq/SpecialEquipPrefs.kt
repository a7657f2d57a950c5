/*
 * Wraps a list of special-equipment preferences under the single key SpecialEquipPref. It can act
 * as its own Gson serializer, building that object by hand.
 */
package garnofen.api.booking.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Type

class SpecialEquipPrefs() : Serializable, JsonSerializer<SpecialEquipPrefs> {
    /**
     * Expose only matters when Gson is built to exclude fields that lack it.
     */
    @Expose
    @SerializedName("SpecialEquipPref")
    var specialEquipPref: List<SpecialEquipPref>? = null

    constructor(specialEquipPrefs: List<SpecialEquipPref>) : this() {
        specialEquipPref = specialEquipPrefs
    }

    /**
     * Reads from src rather than this, so the serializer instance need not be the object being
     * written.
     */
    override fun serialize(src: SpecialEquipPrefs, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val obj = JsonObject()
        obj.add("SpecialEquipPref", context.serialize(src.specialEquipPref))
        return obj
    }
}
