/*
 * Maps an offer type name to CTOfferType ignoring case, so "percentage_discount" gives
 * PERCENTAGE_DISCOUNT and any unmatched name gives UNKNOWN.
 */
@file:JvmName("CTOfferTypeKt")

package garnofen.external.type

fun toCTOfferType(otaSpecialOfferType: String): CTOfferType = try {
    CTOfferType.valueOf(otaSpecialOfferType.uppercase())
} catch (e: IllegalArgumentException) {
    CTOfferType.UNKNOWN
}
