package com.caltarix.domain.data

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The locale of a market and the currency its prices are shown in.
 */
class LocaleEntity(val currentLocale: Locale, val currencyCode: String) {

    val currencySymbol: String
        get() = Currency.getInstance(currencyCode).getSymbol(currentLocale)

    /**
     * [value] in the market's currency, with the currency's decimals, e.g. "12,50 €".
     */
    fun getLocalizedCurrencyValue(value: Double): String = currencyFormat(Currency.getInstance(currencyCode).defaultFractionDigits).format(value)

    /**
     * [value] in the market's currency without decimals, e.g. "12 €".
     */
    fun getLocalizedCurrencyValueTruncated(value: Int): String = currencyFormat(0).format(value)

    /**
     * The same format as [getLocalizedCurrencyValueTruncated].
     */
    fun getLocalizedCurrencyValueTruncatedUsingDefaultFormatter(value: Int): String =
        getLocalizedCurrencyValueTruncated(value)

    private fun currencyFormat(fractionDigits: Int): NumberFormat =
        NumberFormat.getCurrencyInstance(currentLocale).apply {
            currency = Currency.getInstance(currencyCode)
            minimumFractionDigits = fractionDigits
            maximumFractionDigits = fractionDigits
        }
}
