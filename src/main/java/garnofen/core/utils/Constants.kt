package garnofen.core.utils

/**
 * The driver age groups of the search: young drivers pay a surcharge, seniors may be refused by some
 * suppliers; the middle group is the default age of a search.
 */
object Constants {
    val YOUNG_DRIVER_RANGE = 18..29
    val MIDDLE_DRIVER_RANGE = 30..69
    val ELDER_DRIVER_RANGE = 70..99
}
