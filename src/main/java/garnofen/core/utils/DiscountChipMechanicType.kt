package garnofen.core.utils

/**
 * How a discount chip shows its value. Names must equal the uppercased input strings; PERCENTAGE is the
 * parse fallback.
 */
internal enum class DiscountChipMechanicType {
    PERCENTAGE, MONETARY
}
