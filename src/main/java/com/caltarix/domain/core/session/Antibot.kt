package com.caltarix.domain.core.session

/**
 * The anti-bot token that the app sends with its searches.
 */
interface Antibot {
    fun getToken(): String?
}
