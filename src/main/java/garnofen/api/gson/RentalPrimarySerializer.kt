package garnofen.api.gson

import garnofen.api.booking.models.rq.Primary
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Builds the object for a Primary by hand so that optional sections are left out when their fields
 * are null or blank.
 */
class RentalPrimarySerializer : JsonSerializer<Primary> {
    /**
     * Gson invokes this call-back method during serialization when it encounters a field of the
     * specified type.
     *
     *
     *
     * In the implementation of this call-back method, you should consider invoking
     * {@link JsonSerializationContext#serialize(Object, Type)} method to create JsonElements for any
     * non-trivial field of the `src` object. However, you should never invoke it on the
     * `src` object itself since that will cause an infinite loop (Gson will call your
     * call-back method again).
     *
     * @param src the object that needs to be converted to Json.
     * @param typeOfSrc the actual type (fully genericized version) of the source object.
     * @return a JsonElement corresponding to the specified object.
     */
    override fun serialize(
        src: Primary,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        val jo = JsonObject()

        // PersonName is sent only when both given name and surname are non-blank. Either name
        // alone drops the whole element.
        if (!src.givename.isNullOrBlank() && !src.surname.isNullOrBlank()) {
            jo.add("PersonName", getPersonName(src, context))
        }
        // Telephone is always sent as a one-element array. With no number or country code it
        // carries only @PhoneTechType.
        val arrayTelephone = JsonArray()
        arrayTelephone.add(getTelephone(src, context))
        jo.add("Telephone", arrayTelephone)
        // Email and Address are always present, even when every user field in them is blank.
        jo.add("Email", getEmail(src, context))
        jo.add("Address", getAddress(src, context))
        // Added even when homeCountryCode is null, which yields a JSON null @Code.
        val currencyCode = JsonObject()
        currencyCode.add("@Code", context.serialize(src.homeCountryCode))
        jo.add("CitizenCountryName", currencyCode)

        // Only null and empty are skipped here, so a whitespace-only docId is still sent, unlike
        // the name checks.
        if (src.docId != null && "" != src.docId) {
            val document = JsonObject()
            document.add("@DocType", context.serialize("5"))
            document.add("@DocID", context.serialize(src.docId))
            jo.add("Document", document)
        }

        // A null result from the loyalty builder means no CustLoyalty. Otherwise the single object
        // is wrapped in an array.
        LoyaltyRequestBuilder.toRequestObject(
            context,
            src.custLoyaltyRequest,
            true,
        )?.let {
            val custLoyaltyArray = JsonArray()
            custLoyaltyArray.add(it)
            jo.add("CustLoyalty", custLoyaltyArray)
        }

        // Produces TPA_Extensions.Benefits.Benefit holding the list. A null or empty list leaves
        // the extension out.
        if (!src.supplierBenefitsApplied.isNullOrEmpty()) {
            val benefit = JsonObject()
            benefit.add("Benefit", context.serialize(src.supplierBenefitsApplied))
            val benefits = JsonObject()
            benefits.add("Benefits", context.serialize(benefit))
            jo.add("TPA_Extensions", benefits)
        }
        return jo
    }

    private fun getPersonName(
        primary: Primary,
        context: JsonSerializationContext,
    ): JsonElement {
        val personName = JsonObject()
        personName.add("GivenName", context.serialize(primary.givename))
        personName.add("Surname", context.serialize(primary.surname))
        return personName
    }

    private fun getTelephone(
        primary: Primary,
        context: JsonSerializationContext,
    ): JsonElement {
        val telephone = JsonObject()
        telephone.add("@PhoneTechType", context.serialize("1"))

        if (!primary.phoneNumberCountryCode.isNullOrBlank()) {
            telephone.add(
                "@CountryAccessCode",
                context.serialize(primary.phoneNumberCountryCode),
            )
        }
        if (!primary.phoneNumber.isNullOrBlank()) {
            telephone.add("@PhoneNumber", context.serialize(primary.phoneNumber))
        }
        return telephone
    }

    private fun getEmail(
        primary: Primary,
        context: JsonSerializationContext,
    ): JsonElement {
        val email = JsonObject()
        email.add("@EmailType", context.serialize("2"))
        if (!primary.emailAddress.isNullOrBlank()) {
            email.add("#text", context.serialize(primary.emailAddress))
        }
        return email
    }

    private fun getAddress(
        primary: Primary,
        context: JsonSerializationContext,
    ): JsonElement {
        val jo = JsonObject()
        val countryName = JsonObject()

        // countryName is filled here but attached only at the end, under the same condition.
        if (!primary.userCountryCode.isNullOrBlank()) {
            countryName.add("@Code", context.serialize(primary.userCountryCode))
        }

        jo.add("@Type", context.serialize("2"))

        // AddressLine is written only when city or postal code is present. addressLine1 then goes
        // in as given, so a null line becomes a JSON null entry.
        if (!primary.city.isNullOrBlank() || !primary.postalCode.isNullOrBlank()) {
            val addressLine = JsonArray()
            addressLine.add(context.serialize(primary.addressLine1))
            jo.add("AddressLine", addressLine)
            if (!primary.city.isNullOrBlank()) {
                jo.add("CityName", context.serialize(primary.city))
            }
            if (!primary.postalCode.isNullOrBlank()) {
                jo.add("PostalCode", context.serialize(primary.postalCode))
            }
        }

        // Same null-or-empty rule as docId, so a blank state is still sent.
        if (primary.stateProv != null && "" != primary.stateProv) {
            jo.add("StateProv", context.serialize(primary.stateProv))
        }
        if (!primary.userCountryCode.isNullOrBlank()) {
            jo.add("CountryName", countryName)
        }

        return jo
    }
}
