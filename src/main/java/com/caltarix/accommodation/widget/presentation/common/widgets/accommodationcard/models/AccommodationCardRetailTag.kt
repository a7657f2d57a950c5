/*
 * Two kinds of pill, each holding only its text; which subclass it is tells which kind it is.
 */
package com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models

/**
 * The pill over a big card's picture.
 */
sealed class AccommodationCardRetailTag(open val text: String) {
    data class FreeCancellationTag(override val text: String) : AccommodationCardRetailTag(text)
    data class RoomsTag(override val text: String) : AccommodationCardRetailTag(text)
}
