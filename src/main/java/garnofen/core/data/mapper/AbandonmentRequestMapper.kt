/*
 * Turns an AbandonmentData snapshot of an unfinished rental search into an AbandonmentRequest, or
 * null when one of its two encoded strings cannot be produced. toAbandonmentRequest asks
 * abandonmentInfo for the payload. That payload holds a deep-link URL, built from trip, passenger,
 * engine and location fields. It also holds the vehicle, price, supplier and text data, serialised
 * to JSON with the given Gson and URL-encoded. The Engine argument is modified in place before
 * being attached to the request.
 */
package garnofen.core.data.mapper

import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.abandonment.AbandonmentCustomer
import garnofen.api.ota.rental.abandonment.AbandonmentInfo
import garnofen.api.ota.rental.abandonment.AbandonmentPrimary
import garnofen.api.ota.rental.abandonment.AbandonmentRequest
import garnofen.api.ota.rental.abandonment.Attributes
import garnofen.api.ota.rental.abandonment.Data
import garnofen.api.ota.rental.abandonment.LocalisedStrings
import garnofen.api.ota.rental.abandonment.PersonName
import garnofen.api.ota.rental.abandonment.Price
import garnofen.api.ota.rental.abandonment.Supplier
import garnofen.api.ota.rental.abandonment.TPAExtensions
import garnofen.api.ota.rental.abandonment.VehAvailRQInfo
import garnofen.core.data.pojo.AbandonmentData
import garnofen.core.data.pojo.CitizenCountryName
import garnofen.core.data.pojo.PassengerDetails
import garnofen.core.data.pojo.TransactionData
import garnofen.core.data.pojo.VehicleData
import garnofen.core.data.pojo.target
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.utils.extensions.addURLParams
import garnofen.core.utils.extensions.toEncodedUrlOrNull
import garnofen.core.utils.location.LocationUtils
import com.google.gson.Gson

object AbandonmentRequestMapper {

    /**
     * Query-parameter keys used by deepLinkURL and the location helpers; pickup and return each
     * have their own latitude, longitude, name, country and ID keys.
     */
    private const val PICKUP_ID_PARAM = "pickupID"
    private const val RETURN_ID_PARAM = "returnID"
    private const val PICKUP_LNG_PARAM = "pickupLng"
    private const val PICKUP_LAT_PARAM = "pickupLat"
    private const val PICKUP_NAME_PARAM = "pickupName"
    private const val RETURN_LAT_PARAM = "returnLat"
    private const val RETURN_LNG_PARAM = "returnLng"
    private const val RETURN_NAME_PARAM = "returnName"
    private const val RETURN_COUNTRY_CODE_PARAM = "returnCountryCode"
    private const val COUNTRY_ID_PARAM = "countryID"
    private const val PICKUP_COUNTRY_CODE_PARAM = "pickupCountryCode"
    private const val RESIDENCY_PARAM = "residenceID"
    private const val FORCE_PARAM = "force"
    private const val PICKUP_UP_DATETIME_PARAM = "pickupDateTime"
    private const val RETURN_DATETIME_PARAM = "returnDateTime"
    private const val CURRENCY_PARAM = "curr"
    private const val ENGINE_LOAD_ID_PARAM = "elID"
    private const val CT_PARAM = "ct"
    private const val AGE_PARAM = "age"
    private const val CLIENT_ID_PARAM = "clientID"
    private const val LANGUAGE_PARAM = "ln"
    private const val REFERENCE_ID_PARAM = "refID"

    /**
     * Fixed values always sent under the ct and force keys.
     */
    private const val CT_VALUE = "MO"
    private const val FORCE_VALUE = "vehicle"

    /**
     * Returns null when abandonmentInfo returns null, so no request is built without both the deep
     * link and the encoded vehicle data.
     */
    fun toAbandonmentRequest(abandonmentData: AbandonmentData, gson: Gson, engine: Engine): AbandonmentRequest? =
        with(abandonmentData) {
            abandonmentInfo(gson)?.let {
                AbandonmentRequest(
                    target(engineSettings.environment),
                    engineSettings.language,
                    Pos(
                        clientId = engineSettings.clientId, customerId = engineSettings.customerId,
                        engineLoadId = engineSettings.engineLoadId
                    ),
                    it,
                    engine.apply {
                        // Overwrites the caller's Engine engineLoadID only when the settings hold
                        // a non-blank value; a blank value leaves whatever the Engine already had.
                        if (engineSettings.engineLoadId.isNotBlank()) engineLoadID = engineSettings.engineLoadId
                    }

                )
            }
        }


    /**
     * The link is built first, and if it is null the trailing elvis returns null. If the encoded
     * data is null, the inner let yields null, which also falls through to the elvis. Missing
     * pickup or return airport codes become empty strings, and the save flag mirrors hasConsent.
     */
    private fun AbandonmentData.abandonmentInfo(gson: Gson): AbandonmentInfo? {
        deepLinkURL()?.let { link ->
            val vehAvailRQInfo = data(gson)
            vehAvailRQInfo?.let {
                return AbandonmentInfo(
                    customer = customer(passengerDetails),
                    iata = tripData.pickupLocation?.airportCode
                        ?: "",
                    returnIata = tripData.dropOffLocation?.airportCode
                        ?: "",
                    dropOffDateTime = tripData.dropOffDateTime,
                    downtown = LocationUtils.isDowntown(
                        pickUpLocation = tripData.pickupLocation,
                        returnLocation = tripData.dropOffLocation
                    ),
                    vehAvailRQInfo = VehAvailRQInfo(
                        TPAExtensions(
                            save = hasConsent
                        )
                    ),
                    deeplink = link,
                    data = it
                )
            }

        } ?: return null
    }

    private fun customer(passengerDetails: PassengerDetails): AbandonmentCustomer {
        return AbandonmentCustomer(
            abandonmentPrimary = AbandonmentPrimary(
                primary = PersonName(
                    givenName = passengerDetails.passengerName,
                    surname = passengerDetails.passengerSurname
                ),
                email = passengerDetails.passengerEmail,
                citizenCountryName = CitizenCountryName(passengerDetails.passengerCountryCode)
            )
        )
    }

    /**
     * Eleven keys are always set, and location keys are added only when their fields exist. A
     * HashMap keeps no key order, so this code does not fix the order of parameters in the URL.
     * The result of addURLParams goes through toEncodedUrlOrNull, and a null there makes the whole
     * request null.
     */
    private fun AbandonmentData.deepLinkURL(): String? {
        val params = HashMap<String, String>()

        params.apply {
            put(AGE_PARAM, passengerDetails.passengerAge.toString())
            put(CLIENT_ID_PARAM, engineSettings.clientId)
            put(CT_PARAM, CT_VALUE)
            put(CURRENCY_PARAM, transactionData.currency)
            put(ENGINE_LOAD_ID_PARAM, engineSettings.engineLoadId)
            put(PICKUP_UP_DATETIME_PARAM, tripData.pickUpDateTime)
            put(RESIDENCY_PARAM, passengerDetails.passengerCountryCode)
            put(RETURN_DATETIME_PARAM, tripData.dropOffDateTime)
            put(LANGUAGE_PARAM, engineSettings.language)
            put(REFERENCE_ID_PARAM, vehicleData.vehicleId)
            put(FORCE_PARAM, FORCE_VALUE)

            tripData.pickupLocation?.let {
                it.setUpPickUpLocationData(this)
            }

            tripData.dropOffLocation?.let {
                it.setUpDropOffLocationData(this)
            }
        }

        return baseUrl.addURLParams(params).toEncodedUrlOrNull()
    }

    /**
     * Writes the pickup country code under two keys, countryID and pickupCountryCode. Coordinates
     * are added only as a pair, so a location with only one of them sends neither.
     */
    private fun Location.setUpPickUpLocationData(params: HashMap<String, String>) {
        countryCode?.let {
            params[COUNTRY_ID_PARAM] = countryCode
            params[PICKUP_COUNTRY_CODE_PARAM] = countryCode
        }
        if (latitude != null && longitude != null) {
            params[PICKUP_LAT_PARAM] = latitude
            params[PICKUP_LNG_PARAM] = longitude
        }
        if (!name.isNullOrBlank()) {
            params[PICKUP_NAME_PARAM] = name
        }
        // Elvis binds tighter than >, so this reads (code?.compareTo(0) ?: 0) > 0. A null code
        // becomes 0 and is skipped, and a code of 0 or below is skipped too. A code of 42 adds
        // pickupID=42.
        if (this.code?.compareTo(0) ?: 0 > 0) {
            params[PICKUP_ID_PARAM] = this.code.toString()
        }
    }

    /**
     * Same rules as the pickup helper, but the country code goes only under returnCountryCode; no
     * countryID is written for the return side.
     */
    private fun Location.setUpDropOffLocationData(params: HashMap<String, String>) {
        countryCode?.let {
            params[RETURN_COUNTRY_CODE_PARAM] = countryCode
        }
        if (latitude != null && longitude != null) {
            params[RETURN_LAT_PARAM] = latitude
            params[RETURN_LNG_PARAM] = longitude
        }
        if (!name.isNullOrBlank()) {
            params[RETURN_NAME_PARAM] = name
        }
        // Adds returnID only for a non-null positive code, read the same way as in the pickup
        // helper.
        if (this.code?.compareTo(0) ?: 0 > 0) {
            params[RETURN_ID_PARAM] = this.code.toString()
        }
    }


    /**
     * Builds the vehicle card payload and returns what toEncodedUrlOrNull gives for its JSON; a
     * null here drops the whole request.
     */
    private fun AbandonmentData.data(gson: Gson): String? {


        // For the picture, split always returns at least one element, so the text before the first
        // '?' is kept; e.g. "car.png?w=200" gives "car.png".
        val data = Data(
            name = vehicleData.name, namePostfix = vehicleData.orSimilarString,
            // Image URL without its query string
            picture = vehicleData.picture.split("?").let { list ->
                if (list.isNotEmpty()) list[0] else vehicleData.picture
            },
            specialOffer = vehicleData.specialOffer, price = this.price(), attributes = this.attributes(),
            supplier = this.supplier(), localisedStrings = this.localisedStrings()
        )
        return gson.toJson(data, Data::class.java).toEncodedUrlOrNull()
    }

    /**
     * Passes the localised total and per-day labels from the transaction data through unchanged.
     */
    private fun AbandonmentData.localisedStrings() = LocalisedStrings(
        total = transactionData.totalLocalisedString,
        day = transactionData.dayLocalisedString
    )


    /**
     * The logo keeps only the text between the first "https:" and any second one; a value with no
     * "https:" is used as is. The rating is turned into its string form through a template.
     */
    private fun AbandonmentData.supplier() = Supplier(
        // Logo URL without its "https:" scheme
        picture = vehicleData.supplierPicture.split("https:").let {
            if (it.size > 1) it[1] else vehicleData.supplierPicture
        },
        uiToken = vehicleData.supplierName, rating = "${vehicleData.supplierRating}"
    )

    /**
     * Copies the vehicle capacity fields; transmission is lowercased with Kotlin's
     * locale-independent lowercase().
     */
    private fun AbandonmentData.attributes() = Attributes(
        passengers = vehicleData.passengers,
        doors = vehicleData.doors,
        bags = vehicleData.bags,
        transmission = vehicleData.transmission.lowercase()
    )

    /**
     * A null insurance cost is sent as 0, and the discounted price fills the strikethrough total.
     */
    private fun AbandonmentData.price() = Price(
        perDayCost = transactionData.costPerDay, totalCost = transactionData.totalCost,
        insurance = transactionData.insuranceCost ?: 0, currency = transactionData.currency,
        strikethroughTotalCost = transactionData.discountedPrice
    )
}
