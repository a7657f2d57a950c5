package garnofen.core.data.scope

import garnofen.api.ota.rental.insuranceQuote.models.rs.Explained
import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.insuranceQuote.models.rs.Link
import garnofen.api.ota.rental.insuranceQuote.models.rs.SelectControl
import java.io.Serializable

/**
 * The cover of the session: the premium quote the insurer gave for the chosen car, the cover the user
 * picked (an InsuranceModelData type) and, for Canadian cover, the province of residence.
 */
class Insurance : Serializable {

    @Transient
    var quote: InsuranceQuoteRS? = null
        private set

    /** The picked cover; null until one is picked. */
    var selectedType: Int? = null

    var provinceState: String? = null
        private set

    val explained: Explained?
        get() = quote?.tpaExtensions?.explained

    val selectControl: SelectControl?
        get() = quote?.tpaExtensions?.data?.selectControl

    /** The premium cover's price and its currency, from the quote. */
    val premiumAmount: Double?
        get() = quote?.planForQuoteRS?.planCost?.amount?.toDoubleOrNull()

    val premiumCurrency: String?
        get() = quote?.planForQuoteRS?.planCost?.currencyCode

    /** The links of the explained pages, in their order. */
    fun links(): List<Link> =
        (explained?.linkGroup ?: quote?.tpaExtensions?.data?.linkGroups).orEmpty()
            .flatMap { it.links }.sortedBy { it.orderID }

    fun update(quote: InsuranceQuoteRS) {
        this.quote = quote
    }

    fun updateProvinceState(key: String) {
        provinceState = key
    }

    fun clearInsurance() {
        quote = null
        selectedType = null
        provinceState = null
    }
}
