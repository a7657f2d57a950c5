package garnofen.core.utils.dateandtime

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Checks for the expiration of cached data based on specified criteria.
 */
object CacheExpirationCheck {

    /**
     * Checks if the cache is expired based on the given parameters.
     *
     * @param lastFetchTime The timestamp of the last fetch.
     * @param currentTime The current timestamp.
     * @param maxAgeMinutes The maximum age (in minutes) to consider the cache valid.
     * @return `true` if the cache is expired, `false` otherwise.
     */
    fun isCacheExpired(lastFetchTime: Long, currentTime: Long, maxAgeMinutes: Long): Boolean {
        // -1 marks a value that was never fetched, so it counts as expired whatever maxAgeMinutes
        // is.
        if (lastFetchTime == -1L) {
            return true
        }

        val currentDate = Date(currentTime)
        val lastFetchDate = Date(lastFetchTime)
        // abs makes a lastFetchTime later than currentTime count as age as well.
        val diffInMillis: Long = abs(currentDate.time - lastFetchDate.time)
        // convert truncates: 119,999 ms gives 1 minute. With maxAgeMinutes 0, every fetched value
        // counts as expired.
        val diffInMinutes: Long = TimeUnit.MINUTES.convert(diffInMillis, TimeUnit.MILLISECONDS)

        return diffInMinutes >= maxAgeMinutes
    }
}
