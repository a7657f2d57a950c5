/*
 * Models a single recent accommodation search as a sealed hierarchy with two cases: a specific
 * hotel, which can also carry stars and a discount, and a destination, which carries neither. Both
 * subclasses override every shared property and pass the same values to the base constructor, so
 * code that only needs the common fields can read them from the sealed type.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.composables

sealed class AccommodationRecentSearchItemModel(
    open val id: Int,
    open val image: String?,
    open val title: String,
    open val dates: String,
    open val totalGuests: Int,
    open val pill: AccommodationRecentSearchPillType
) {

    /**
     * True only for a hotel item whose stars value is non-null; the safe cast makes every
     * destination item return false, and a hotel item with null stars also returns false.
     */
    fun hasStars() = (this as? HotelAccommodationRecentSearchItemModel)?.stars != null

    /**
     * Both stars and discount are nullable, so a hotel item may have neither value.
     */
    data class HotelAccommodationRecentSearchItemModel(
        override val id: Int,
        override val image: String?,
        override val title: String,
        override val dates: String,
        override val totalGuests: Int,
        override val pill: AccommodationRecentSearchPillType,
        val stars: Int?,
        val discount: Int?
    ) : AccommodationRecentSearchItemModel(
        id = id,
        image = image,
        title = title,
        dates = dates,
        totalGuests = totalGuests,
        pill = pill
    )

    /**
     * Has no stars or discount field, which is why hasStars always reports false for this case.
     */
    data class DestinationAccommodationRecentSearchItemModel(
        override val id: Int,
        override val image: String?,
        override val title: String,
        override val dates: String,
        override val totalGuests: Int,
        override val pill: AccommodationRecentSearchPillType
    ) : AccommodationRecentSearchItemModel(
        id = id,
        image = image,
        title = title,
        dates = dates,
        totalGuests = totalGuests,
        pill = pill
    )
}
