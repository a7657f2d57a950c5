/*
 * Keeps a set of currency listeners and passes each new currency code to all of them when
 * notifyListeners is called.
 */
package garnofen.core.base.currency

internal class CurrencyManager {

    /**
     * Because this is a set, a listener added twice is still notified only once.
     */
    private val currencyListeners = mutableSetOf<CurrencyListener>()

    fun addCurrencyListener(listener: CurrencyListener) {
        currencyListeners.add(listener)
    }

    fun removeCurrencyListener(listener: CurrencyListener) {
        currencyListeners.remove(listener)
    }

    fun notifyListeners(currencyCode: String) {
        currencyListeners.forEach { listener ->
            listener.onCurrencyUpdate(currencyCode)
        }
    }
}
