package garnofen.core.utils.location

import garnofen.core.data.scope.Location

object LocationUtils {

    /**
     * True when either end is a city location: one without an airport code but with both
     * coordinates, while the other end has coordinates or an airport code.
     */
    fun isDowntown(pickUpLocation: Location?, returnLocation: Location?): Boolean {
        val pickUpCode = pickUpLocation?.airportCode ?: ""
        val returnCode = returnLocation?.airportCode ?: ""

        return when {
            pickUpCode.isBlank() || returnCode.isBlank() -> when {
                pickUpCode.isBlank() && returnCode.isBlank() &&
                    coordinatesNotNullOrBlank(pickUpLocation) && coordinatesNotNullOrBlank(returnLocation) -> {
                    //both codes are blank then, need to check city location, which means they are both downtown
                    true
                }

                pickUpCode.isBlank() && !returnCode.isBlank() && coordinatesNotNullOrBlank(pickUpLocation) -> {
                    //pickUp is downtown and return has airport code
                    true
                }

                !pickUpCode.isBlank() && returnCode.isBlank() -> {
                    //return is downtown and pickup has airport code
                    coordinatesNotNullOrBlank(returnLocation)
                }

                else -> false
            }

            else -> false
        }
    }

    /**
     * Blank strings count as missing, and a null location gives false.
     */
    fun coordinatesNotNullOrBlank(location: Location?): Boolean =
        !location?.latitude.isNullOrBlank() && !location?.longitude.isNullOrBlank()
}
