/*
 * Writes the cover detail as @Type, @CurrencyCode and @Amount, then the trips wrapped as
 * CoveredTrips.CoveredTrip, then TotalTripCost.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * What is covered: the cover's type and amount, the trips and the trip's total cost.
 */
class InsCoverageDetailSerializer : JsonSerializer<InsCoverageDetail> {
    override fun serialize(src: InsCoverageDetail, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        json.add("@Type", context.serialize(src.type))
        json.add("@CurrencyCode", context.serialize(src.currencyCode))
        json.add("@Amount", context.serialize(src.amount))
        val trips = JsonArray()
        // Each trip goes through the context, which uses whatever adapter is registered for
        // CoveredTrip; two trips give "CoveredTrip": [trip, trip], and none gives an empty array.
        src.coveredTrips.forEach { trips.add(context.serialize(it)) }
        json.add("CoveredTrips", JsonObject().apply { add("CoveredTrip", trips) })
        // TotalTripCost goes through the context too, so TotalTripCostSerializer shapes it only if
        // the Gson instance registers it.
        json.add("TotalTripCost", context.serialize(src.totalTripCost))
        return json
    }
}
