package com.caltarix.domain.home.searchbox

/**
 * Whether the home search box opens on hotels.
 */
interface ShouldShowHotelsFocusedSearchBoxInteractor
