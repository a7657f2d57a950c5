/*
 * Receives the new currency code each time CurrencyManager notifies its listeners.
 */
package garnofen.core.base.currency

interface CurrencyListener {
    fun onCurrencyUpdate(currency: String)
}
