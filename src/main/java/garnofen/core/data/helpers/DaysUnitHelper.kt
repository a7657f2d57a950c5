package garnofen.core.data.helpers

import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * Rental days are 24-hour periods from the pickup time; a started period counts as a whole day, so
 * 10:00 to 10:00 three days later is 3 days and 10:00 to 11:00 three days later is 4.
 */
object DaysUnitHelper {
    fun getNumberOfDays(pickupDateTime: GregorianCalendar, dropOffDateTime: GregorianCalendar): Int {
        val millis = dropOffDateTime.timeInMillis - pickupDateTime.timeInMillis
        if (millis <= 0) return 0
        val day = TimeUnit.DAYS.toMillis(1)
        return ((millis + day - 1) / day).toInt()
    }
}
