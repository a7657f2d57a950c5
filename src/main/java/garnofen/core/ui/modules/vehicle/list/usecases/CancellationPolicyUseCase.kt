/*
 * Turns cancellation policies, taken from the session's rental item or from availability items,
 * into free-cancellation hour counts. Only policies that apply before pickup and are counted in
 * hours qualify. shouldShowFreeCancellation takes the maximum from freeCancellationMaxHours and
 * also compares the session's pickup time with the current clock.
 */
package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import java.util.Calendar

internal class CancellationPolicyUseCase(
    private val sessionData: SessionData
) {
    /**
     * Returns the number of hours before pickup during which the current rental item can be
     * cancelled for free. Returns 0 if no free cancellation is available.
     */
    fun freeCancellationHours(): Int {
        val rentalItem = sessionData.transport().rentalItem()
        val cancellationPolicy = rentalItem?.infoWrapper?.cancellationPolicy()
        // Any null along this chain makes the check false, so the method returns 0.
        val hasFreeCancellation = cancellationPolicy?.applicability == BEFORE_PICKUP &&
                cancellationPolicy.unitType == UNIT_TYPE

        return if (hasFreeCancellation) cancellationPolicy?.quantity?.toInt() ?: 0 else 0
    }

    fun freeCancellationMaxHours(
        availabilityItems: List<AvailabilityItem>
    ): Int {
        val availabilitiesWithFreeCancellation = availabilityItems
            .filter { item ->
                val policy = item.infoWrapper?.cancellationPolicy()
                policy?.applicability == BEFORE_PICKUP && policy.unitType == UNIT_TYPE
            }

        // Qualifying items whose quantity is null add no hours.
        val possibleFreeCancellationHours = availabilitiesWithFreeCancellation
            .mapNotNull { item ->
                item.infoWrapper?.cancellationPolicy()?.quantity?.toInt()
            }

        // Example: qualifying policies of 24 and 48 hours give 48, and an empty list gives 0.
        return possibleFreeCancellationHours.maxOrNull() ?: 0
    }

    fun shouldShowFreeCancellation(
        hasPayNow: Boolean,
        maxFreeCancellationHours: Int
    ): Boolean {
        // Without a pay-now price the pickup date is never checked.
        return hasPayNow && isFreeCancellationAvailable(maxFreeCancellationHours)
    }

    private fun isFreeCancellationAvailable(hours: Int): Boolean {
        val cal = sessionData.rentalCore().pickupDateTime
        val tomorrowCalendar: Calendar = Calendar.getInstance()
        tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1)

        val twoDaysCalendar: Calendar = Calendar.getInstance()
        twoDaysCalendar.add(Calendar.DAY_OF_MONTH, 2)

        // Only exactly 24 or 48 is recognized. Pickup must fall later than now plus one day or two
        // days respectively, so 72 or 0 gives false.
        return when (hours) {
            24 -> cal.after(tomorrowCalendar)
            48 -> cal.after(twoDaysCalendar)
            else -> false
        }
    }

    companion object {
        private const val BEFORE_PICKUP = "BeforePickup"
        private const val UNIT_TYPE = "Hour"
    }
}
