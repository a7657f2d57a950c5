/*
 * Kinds of promotional pill that a recent search item can show.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.composables

enum class AccommodationRecentSearchPillType {
    PRIME_DAY, FREE_CANCELATION, TRENDING, AMOUNT
}
