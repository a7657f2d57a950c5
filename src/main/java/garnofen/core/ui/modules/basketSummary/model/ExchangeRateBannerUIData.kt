/*
 * Bundles three strings: a customer-currency quote, the supplier currency, and its value.
 */
package garnofen.core.ui.modules.basketSummary.model

data class ExchangeRateBannerUIData(
        val quoteValueInCustomersCurrency: String,
        val supplierCurrency: String,
        val valueInSuppliersCurrency: String
)
