/*
 * Two mileage codes; the check is true only for an exact match and false for null.
 */
package garnofen.core.utils

const val UNLIMITED = "609.VCP.X"
const val LIMITED = "618.VCP.X"

fun hasSupportedMileageTypes(mileageCode: String?) = mileageCode == UNLIMITED || mileageCode == LIMITED
