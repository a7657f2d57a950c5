package garnofen.core.data.helpers

import java.util.Currency

/**
 * Tells whether a currency code is one the SDK can show prices in: any ISO 4217 currency.
 */
class CurrencyHelper {
    fun isSupported(currency: String): Boolean =
        Currency.getAvailableCurrencies().any { it.currencyCode == currency }
}
