package com.caltarix.accommodation.widget.urlbuilder.strategies.delegates

import com.caltarix.domain.adapter.GetLocalizablesInterface

private const val HOTELS_URL_HOST = "hotels_url_host"

/**
 * The address of the hotel site of the market, from the CMS.
 */
class HotelUrlHostDelegate(private val localizables: GetLocalizablesInterface) {
    fun getHost(): String = localizables.getString(HOTELS_URL_HOST)
}
