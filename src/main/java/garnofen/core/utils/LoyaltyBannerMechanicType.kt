/*
 * Loyalty banner mechanic kinds, each with its constant name as its string value.
 */
package garnofen.core.utils

internal enum class LoyaltyBannerMechanicType(val value: String) {
    PERCENTAGE("PERCENTAGE"), MONETARY("MONETARY"), NONE("NONE")
}
