package garnofen.core.data.helpers

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Dates to request text, and amounts to money text in the device's locale. The partner config names the
 * currencies that are shown without decimals.
 */
object UnitsConverter {

    private var currenciesNoFractionDigits: Set<String> = emptySet()

    fun updateCurrenciesNoFractionDigits(currencies: Set<String>) {
        currenciesNoFractionDigits = currencies
    }

    /** The calendar's time in the given pattern and the calendar's own time zone; "" for no calendar. */
    fun calendarToString(calendar: GregorianCalendar?, pattern: String): String {
        if (calendar == null) return ""
        return SimpleDateFormat(pattern, Locale.US).apply { timeZone = calendar.timeZone }.format(calendar.time)
    }

    fun doubleToMoney(value: Double, currencyCode: String): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        runCatching { format.currency = Currency.getInstance(currencyCode) }
        if (currenciesNoFractionDigits.contains(currencyCode)) {
            format.minimumFractionDigits = 0
            format.maximumFractionDigits = 0
        }
        return format.format(value)
    }
}
