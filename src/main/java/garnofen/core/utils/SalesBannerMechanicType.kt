/*
 * Sales banner mechanic kinds, each with its constant name as its string value.
 */
package garnofen.core.utils

enum class SalesBannerMechanicType(val value: String) {
    PERCENTAGE("PERCENTAGE"), MONETARY("MONETARY")
}
