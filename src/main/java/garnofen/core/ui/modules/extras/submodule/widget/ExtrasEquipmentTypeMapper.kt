/*
 * Maps extras codes to stepper limits: a short set of codes may be taken up to 4 times, and any
 * other code up to 1.
 */
package garnofen.core.ui.modules.extras.submodule.widget

internal object ExtrasEquipmentTypeMapper {

    const val CHILD_SEAT_0__TO_12_MONTHS = "7"
    const val CHILD_SEAT_1_TO_3_YEARS = "8"
    const val CHILD_SEAT_4_TO_7_YEARS = "9"
    const val NAVIGATION_SYSTEM = "13"
    const val CHILD_BOOSTER_SEAT = "9.EQP"
    const val ADDITIONAL_DRIVER = "101.EQP"

    const val DEFAULT_MAX_VALUE = 1
    fun maxValue(equipType: String): Int =
        when (equipType) {
            "3",
            CHILD_SEAT_0__TO_12_MONTHS,
            CHILD_SEAT_1_TO_3_YEARS,
            CHILD_SEAT_4_TO_7_YEARS,
            CHILD_BOOSTER_SEAT,
            ADDITIONAL_DRIVER -> 4
            else -> 1
        }

    /**
     * Extras included in the rate cannot go below 1; others can be removed down to 0.
     */
    fun minValue(isIncludedInRate: Boolean) = if (isIncludedInRate) 1 else 0
}
