/*
 * Stores one rental search as flat, serializable fields: pickup and drop-off location details,
 * both date-times as epoch milliseconds, the renter's age and the creation time. The RentalCore
 * constructor copies those values in, and getPickupLocation rebuilds a Location from the pickup
 * fields.
 */
package garnofen.core.db

import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import java.io.Serializable

class RecentSearch : Serializable {

    var createDate: Long = 0
    var pickupName: String? = null
    var pickupType: String? = null
    var pickupCode: Int = 0
    var pickupAirportCode: String = ""
    var pickupLatitude: String? = null
    var pickupLongitude: String? = null
    var pickupCountryCode: String? = null
    var pickUpCodeContext: String? = null
    var pickupDateTime: Long = 0
    var dropOffLatitude: String? = null
    var dropOffLongitude: String? = null
    var dropOffCountryCode: String? = null
    var dropOffCode: Int = 0
    var dropOffAirportCode: String = ""
    var dropOffType: String? = null
    var dropOffName: String? = null
    var dropOffCodeContext: String? = null
    var dropOffDateTime: Long = 0
    var age: Int? = 0

    constructor()

    constructor(core: RentalCore, createDate: Long) {

        this.createDate = createDate

        // Without a pickup location every pickup field keeps its default; a missing code becomes 0
        // and a missing airport code an empty string, so these two never hold null.
        core.pickUplocation?.let {
            this.pickupName = it.name
            this.pickupType = it.type
            this.pickupAirportCode = it.airportCode ?: ""
            this.pickupCode = it.code ?: 0
            this.pickupLatitude = it.latitude
            this.pickupLongitude = it.longitude
            this.pickupCountryCode = it.countryCode
            this.pickUpCodeContext = it.codeContext
        }
        core.pickupDateTime.let {
            this.pickupDateTime = it.time.time
        }
        core.dropOffLocation?.let {
            this.dropOffCodeContext = it.codeContext
            this.dropOffType = it.type
            this.dropOffName = it.name
            this.dropOffAirportCode = it.airportCode ?: ""
            this.dropOffCode = it.code ?: 0
            this.dropOffLatitude = it.latitude
            this.dropOffLongitude = it.longitude
            this.dropOffCountryCode = it.countryCode
        }
        // Drop-off date is optional here, unlike pickup; when it is absent, 0 is stored.
        core.dropOffDateTime.let {
            this.dropOffDateTime = it?.time?.time ?: 0
        }
        this.age = core.age


    }

    /**
     * Nulls do not survive the round trip: a null code or airport code in the source comes back as
     * 0 or an empty string.
     */
    fun getPickupLocation(): Location {
        return Location(
            code = pickupCode,
            name = pickupName,
            type = pickupType,
            countryCode = pickupCountryCode,
            airportCode = pickupAirportCode,
            latitude = pickupLatitude,
            longitude = pickupLongitude,
            codeContext = pickUpCodeContext
        )
    }

}
