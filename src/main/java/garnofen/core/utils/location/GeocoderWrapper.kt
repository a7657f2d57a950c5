/*
 * Reverse-geocodes coordinates into one address line through Android's Geocoder, asking for a
 * single result and taking its first line.
 */
package garnofen.core.utils.location

import android.location.Geocoder
import java.io.IOException

class GeocoderWrapper(private val geocoder: Geocoder) {
    companion object {
        private const val FIRST_RESULT = 0
        private const val MAX_RESULTS = 1
        private const val EMPTY_ADDRESS = ""
    }

    fun getAddressLineForLatLong(latitude: Double, longitude: Double): String {
        return try {
            geocoder.getFromLocation(latitude, longitude, MAX_RESULTS)?.let {
                // A null result or an empty list yields the empty string rather than null.
                it.firstOrNull()?.getAddressLine(FIRST_RESULT) ?: EMPTY_ADDRESS
            } ?: EMPTY_ADDRESS
        } catch (ex: IOException) {
            // I/O failures during lookup also become the empty string.
            EMPTY_ADDRESS
        }
    }


}
