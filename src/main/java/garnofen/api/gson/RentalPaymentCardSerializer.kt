package garnofen.api.gson

import garnofen.api.booking.models.rq.RentalPaymentCard

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * The payment card: code and expiry as attributes, holder, number and series code as elements;
 * 3-D Secure results and TPA_Extensions only when set.
 */
class RentalPaymentCardSerializer : JsonSerializer<RentalPaymentCard> {

    override fun serialize(src: RentalPaymentCard, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jo = JsonObject()
        jo.add("@CardCode", context.serialize(src.cardCode))
        jo.add("@ExpireDate", context.serialize(src.expireDate))
        jo.add("CardHolderName", context.serialize(src.cardHolderName))
        jo.add("CardNumber", context.serialize(src.cardNumber))
        jo.add("SeriesCode", context.serialize(src.seriesCode))
        src.threeDomainSecurity?.let { jo.add("ThreeDomainSecurity", context.serialize(it)) }
        src.tpaExtensions?.let { jo.add("TPA_Extensions", context.serialize(it)) }
        return jo
    }
}
