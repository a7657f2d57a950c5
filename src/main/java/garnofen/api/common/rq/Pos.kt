/*
 * Point-of-sale request data that joins values from the caller with fixed identity fields and
 * fallbacks for currency and country.
 */
package garnofen.api.common.rq

data class Pos(
    val currency: String? = null,
    val country: String? = null,
    val clientId: String,
    val orderID: String? = null,
    val customerId: String? = null,
    val engineLoadId: String? = null
) {
    val erspUserID: String = "MO"
    val idContext: String = "GARNOFEN"
    val type: String = "16"
    /**
     * A null currency becomes EUR and a null country becomes IE. Any other value passes through
     * unchanged.
     */
    val isoCurrency: String = currency ?: "EUR"
    val isoCountry: String = country ?: "IE"
}
