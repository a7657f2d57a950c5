package com.caltarix.accommodation.widget.urlbuilder.strategies.delegates

/**
 * A page of the hotel site, opened in its in-app (native-like) layout.
 */
class NativeLikeExperienceDelegate(private val hostDelegate: HotelUrlHostDelegate) {
    fun buildUrl(path: String): String = hostDelegate.getHost() + path
}
