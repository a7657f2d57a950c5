package garnofen.core.utils

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Conversions between the host's LocalDateTime, the calendars of the session and the text of deep links,
 * all in the device's time zone.
 */
object DateTimeUtils {

    /** Deep links carry yyyy-MM-dd'T'HH:mm:ss, optionally followed by a literal Z. */
    private val DEEP_LINK_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss['Z']")

    fun toGregorianCalendar(localDateTime: LocalDateTime): GregorianCalendar =
        GregorianCalendar.from(ZonedDateTime.of(localDateTime, ZoneId.systemDefault()))

    /** Null when the text is not in the deep link format. */
    fun toLocalDateTime(value: String): LocalDateTime? =
        try {
            LocalDateTime.parse(value, DEEP_LINK_FORMAT)
        } catch (e: DateTimeParseException) {
            null
        }

    fun toLocalDateTime(calendar: GregorianCalendar): LocalDateTime =
        LocalDateTime.ofInstant(calendar.toInstant(), calendar.timeZone.toZoneId())

    fun toLocalDateTime(epochMillis: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())

    /** The date of a yyyy-MM-dd text, or of a date-time text; null when it is neither. */
    fun toLocalDate(value: String): LocalDate? =
        try {
            LocalDate.parse(value.take(10))
        } catch (e: DateTimeParseException) {
            null
        }

    /** The date in the device's language, e.g. "16 Dec 2026"; "" for no date. */
    fun formatDate(date: LocalDate?, style: FormatStyle = FormatStyle.MEDIUM): String =
        date?.format(DateTimeFormatter.ofLocalizedDate(style).withLocale(Locale.getDefault())).orEmpty()

    /** The date of an instant, in the device's language. */
    fun formatDate(epochMillis: Long): String = formatDate(toLocalDateTime(epochMillis).toLocalDate())

    /** The date and time in the device's language. */
    fun formatDateTime(epochMillis: Long): String = formatDateTime(toLocalDateTime(epochMillis))

    /** An OTA date-time text (yyyy-MM-dd'T'HH:mm:ss) in the device's language; "" when it does not parse. */
    fun formatDateTime(otaDateTime: String): String = toLocalDateTime(otaDateTime)?.let { formatDateTime(it) }.orEmpty()

    private fun formatDateTime(dateTime: LocalDateTime): String =
        dateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withLocale(Locale.getDefault()))

    /** The calendar's time as OTA date-time text, yyyy-MM-dd'T'HH:mm:ss. */
    fun formatToOtaDateTime(calendar: GregorianCalendar): String = toLocalDateTime(calendar).format(OTA_FORMAT)

    /** An OTA date-time text given in the named time zone, as the device's local time; null when it does not parse. */
    fun otaTimezoneToLocalDateTime(otaDateTime: String, timezone: String): LocalDateTime? =
        toLocalDateTime(otaDateTime)?.let {
            runCatching { it.atZone(ZoneId.of(timezone)).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }
                .getOrNull()
        }

    /** The date the given number of days before an ISO date-time text, written in full; "" when it does not parse. */
    fun deductDaysAndFormat(isoDateTime: String, days: Long): String =
        try {
            formatDate(LocalDateTime.parse(isoDateTime).toLocalDate().minusDays(days), FormatStyle.FULL)
        } catch (e: DateTimeParseException) {
            ""
        }

    private val OTA_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
}
