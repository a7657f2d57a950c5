package garnofen.api.ota.rental.rentalConditions.serializer

import garnofen.api.ota.rental.rentalConditions.rq.VehResRQCore

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Nests the @Code value in Customer->Primary->CitizenCountryName->@Code
 */
class VehResRQCoreSerializer : JsonSerializer<VehResRQCore> {
    /**
     * Unlike the sibling serializers, ctx is non-null here, so it is called directly.
     */
    override fun serialize (src: VehResRQCore?, typeOfSrc: Type?, ctx: JsonSerializationContext): JsonElement {

        val jsonObject = JsonObject()
        val firstLayer = JsonObject()
        val secondLayer = JsonObject()
        val thirdLayer = JsonObject()

        jsonObject.add("@Status", ctx.serialize(src?.status))
        jsonObject.add("VehRentalCore", ctx.serialize(src?.vehRentalCore))

        // JsonObject.add keeps a reference to the child, so linking the empty layers first and
        // filling the innermost one afterwards still produces the full tree. For example, a code
        // of DE gives {"Customer":{"Primary":{"CitizenCountryName":{"@Code":"DE"}}}}.
        jsonObject.add("Customer", firstLayer)
        firstLayer.add("Primary", secondLayer)
        secondLayer.add("CitizenCountryName", thirdLayer)
        thirdLayer.add("@Code", ctx.serialize(src?.customerPrimaryCode))

        return jsonObject
    }
}
