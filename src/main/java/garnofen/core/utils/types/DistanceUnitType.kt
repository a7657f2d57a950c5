/*
 * Distance units, each with its short label, km or mi.
 */
package garnofen.core.utils.types

enum class DistanceUnitType(val unit: String) {
    KILOMETER("km"),
    MILE("mi")
}
