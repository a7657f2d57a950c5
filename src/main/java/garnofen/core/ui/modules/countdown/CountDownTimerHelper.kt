/*
 * Decides whether the landing countdown should show, and builds its UI data from the timer config
 * and the sales response. Both functions parse dates with `DateTimeUtils`, using the response
 * timezone or "UTC" when none is given. `isCountDownEnabled` checks the timer, the validity flag,
 * both dates and the current time. `toCountdownUiData` assumes an end date is present, so it
 * belongs after a true result from `isCountDownEnabled`.
 */
package garnofen.core.ui.modules.countdown

import garnofen.core.data.pojo.LandingCountdownTimer
import garnofen.core.ui.modules.landing.model.LandingCountdownUiData
import garnofen.core.ui.modules.sales.data.SalesResponse
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

internal object CountDownTimerHelper {

    fun isCountDownEnabled(
        timer: LandingCountdownTimer?,
        response: SalesResponse?,
        isDataValid: Boolean,
        currentTimeMillisProvider: CTCurrentTimeMillisProvider
    ): Boolean {
        if (timer == null) return false
        // A disabled timer or invalid data rejects the countdown before any date parsing takes
        // place.
        if (!timer.enabled || !isDataValid) return false
        val startDateString = response?.startDate ?: return false
        val endDateString = response.endDate ?: return false
        // Empty or whitespace-only dates count as missing.
        if (startDateString.isBlank() || endDateString.isBlank()) return false

        val timezone = response.timezone ?: "UTC"
        val startDate = DateTimeUtils.otaTimezoneToLocalDateTime(startDateString, timezone)
        val endDate = DateTimeUtils.otaTimezoneToLocalDateTime(endDateString, timezone)
        val currentDate = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(currentTimeMillisProvider.currentTimeMillis()),
            ZoneId.systemDefault()
        )
        // The check is strict: a current time exactly equal to the start or the end returns false.
        return currentDate.isAfter(startDate) && currentDate.isBefore(endDate)
    }

    fun toCountdownUiData(
        countdownTimer: LandingCountdownTimer,
        response: SalesResponse?
    ): LandingCountdownUiData {
        val timezone = response?.timezone ?: "UTC"
        // The `!!` throws NullPointerException when the response or its end date is null.
        val endDate = response?.endDate?.let { DateTimeUtils.otaTimezoneToLocalDateTime(it, timezone) }!!
        // Each pair holds the regular value first and the dark variant second.
        val backgroundColor = Pair(countdownTimer.background, countdownTimer.backgroundDark)
        val textAndBoxColor = Pair(countdownTimer.textAndBox, countdownTimer.textAndBoxDark)
        val numberTextColor = Pair(countdownTimer.numberText, countdownTimer.numberTextDark)
        return LandingCountdownUiData(
            endDate,
            backgroundColor,
            textAndBoxColor,
            numberTextColor
        )
    }
}
