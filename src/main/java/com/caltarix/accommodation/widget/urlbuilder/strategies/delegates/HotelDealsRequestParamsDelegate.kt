package com.caltarix.accommodation.widget.urlbuilder.strategies.delegates

import com.caltarix.accommodation.widget.urlbuilder.helper.appendQueryParameter
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.data.ab.ABTestController

/**
 * Adds the backend search that found the deal, and which deals the home showed.
 */
class HotelDealsRequestParamsDelegate(private val abTestController: ABTestController) {
    fun appendParams(url: String, origin: AccommodationUrlOrigin.HotelDealsHome): String =
        url.appendQueryParameter("searchId", origin.searchId)
            .appendQueryParameter("personalized", abTestController.shouldShowPersonalizedHotelDealsInHome())
}
