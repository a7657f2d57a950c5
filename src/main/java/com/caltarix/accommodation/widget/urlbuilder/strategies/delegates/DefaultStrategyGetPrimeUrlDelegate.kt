package com.caltarix.accommodation.widget.urlbuilder.strategies.delegates

import com.caltarix.domain.adapter.GetLocalizablesInterface

private const val HOTELS_PRIME_PATH = "hotels_url_prime_path"

/**
 * The path of the hotel site's page for Prime members.
 */
class DefaultStrategyGetPrimeUrlDelegate(private val localizables: GetLocalizablesInterface) {
    fun getPath(): String = localizables.getString(HOTELS_PRIME_PATH)
}
