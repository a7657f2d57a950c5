package com.caltarix.accommodation.widget.urlbuilder.strategies.delegates

import com.caltarix.domain.adapter.GetLocalizablesInterface

private const val HOTELS_PATH = "hotels_url_path"

/**
 * The path of the hotel site's page for everyone who is not a Prime member.
 */
class DefaultStrategyGetNonPrimeUrlDelegate(private val localizables: GetLocalizablesInterface) {
    fun getPath(): String = localizables.getString(HOTELS_PATH)
}
