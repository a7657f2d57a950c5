/*
 * Pairs a domain with its cookie strings; both default to empty.
 */
package com.caltarix.implementation.widgets.paypalstandalone.view.models

data class CookiesForDomain(val domain: String = EMPTY, val cookies: List<String> = emptyList())
