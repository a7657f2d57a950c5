/*
 * Three nullable-string parsers turn text into mechanic enums. Each upper-cases the text and
 * matches it against the enum's constant names. Null or unmatched text falls back to a default the
 * caller can supply.
 */
package garnofen.core.utils

internal fun String?.toSalesMechanicTypeEnum(defaultSalesMechanicType: SalesBannerMechanicType = SalesBannerMechanicType.PERCENTAGE): SalesBannerMechanicType {
    if (this == null) return defaultSalesMechanicType
    return try {
        // valueOf matches constant names, not the value field, so "monetary" parses to MONETARY,
        // but text with a trailing space throws and yields the default.
        SalesBannerMechanicType.valueOf(this.uppercase())
    } catch (e: IllegalArgumentException) {
        defaultSalesMechanicType
    }
}

internal fun String?.toDiscountChipMechanicType(defaultMechanicType: DiscountChipMechanicType = DiscountChipMechanicType.PERCENTAGE): DiscountChipMechanicType {
    if (this == null) return defaultMechanicType
    return try {
        DiscountChipMechanicType.valueOf(this.uppercase())
    } catch (e: IllegalArgumentException) {
        defaultMechanicType
    }
}

/**
 * Unlike the two parsers above, the default here is NONE, not PERCENTAGE.
 */
internal fun String?.toLoyaltyMechanicType(defaultMechanicType: LoyaltyBannerMechanicType = LoyaltyBannerMechanicType.NONE): LoyaltyBannerMechanicType {
    if (this == null) return defaultMechanicType
    return try {
        LoyaltyBannerMechanicType.valueOf(this.uppercase())
    } catch (e: IllegalArgumentException) {
        defaultMechanicType
    }
}
