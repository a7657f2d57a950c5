/*
 * Discount kinds for offers; UNKNOWN is the fallback for names that match no constant.
 */
package garnofen.external.type

enum class CTOfferType {
    PERCENTAGE_DISCOUNT,
    MONETARY_DISCOUNT,
    UNKNOWN,
}
