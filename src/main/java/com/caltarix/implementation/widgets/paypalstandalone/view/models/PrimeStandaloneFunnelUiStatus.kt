/*
 * Holds the screen title, page URL and cookies for that view; all default to empty.
 */
package com.caltarix.implementation.widgets.paypalstandalone.view.models

data class PrimeStandaloneFunnelUiStatus(
    val title: String = "",
    val url: String = "",
    val cookiesForDomain: CookiesForDomain = CookiesForDomain()
)
