package com.caltarix.accommodation.widget.urlbuilder.strategies.delegates

import com.caltarix.accommodation.widget.urlbuilder.helper.appendQueryParameter

/**
 * Points the URL at one hotel, when there is one.
 */
class AppendAccommodationIdDelegate {
    fun appendAccommodationId(url: String, accommodationId: Int?): String =
        accommodationId?.let { url.appendQueryParameter("accommodationId", it) } ?: url
}
