/*
 * Turns the two hotel deals query responses into domain deals: both map each response deal field
 * by field into a DestinationHotelDeal, and the personalized one wraps it together with its
 * accommodation id.
 */
package com.caltarix.accommodation.widget.data.hoteldeals.mapper

import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.DestinationHotelDeal
import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.PersonalizedHotelDeal
import com.caltarix.accommodationdeals.AccommodationDealsV2Query
import com.caltarix.accommodationdeals.DestinationHotelDealsQuery

/**
 * Missing ratings become 0 and a missing price without discount becomes the price.
 */
class HotelDealsMapper {

    fun mapDestinationDeals(data: DestinationHotelDealsQuery.Data): List<DestinationHotelDeal> =
        with(data.accommodationDeals) {
            // Stars come from the category mapper truncated to Int, so THREE_STARS gives 3 and a
            // null or unknown category gives 0; searchId is read from the response, so all deals
            // of one call share it.
            deals.map { deal ->
                DestinationHotelDeal(
                    geoNodeId = deal.geoNodeId,
                    cityName = deal.cityName,
                    hotelName = deal.name,
                    imageUrl = deal.imageUrl,
                    stars = map(deal.category).toInt(),
                    userRating = deal.userRating?.toFloat() ?: 0F,
                    price = deal.price,
                    priceWithoutDiscount = deal.priceWithoutDiscount ?: deal.price,
                    checkInDate = deal.checkInDate,
                    checkOutDate = deal.checkOutDate,
                    searchId = searchId
                )
            }
        }

    /**
     * Its field mapping matches mapDestinationDeals field for field, so a change to one mapping
     * belongs in both.
     */
    fun mapPersonalizedDeals(data: AccommodationDealsV2Query.Data): List<PersonalizedHotelDeal> =
        with(data.accommodationDealsV2) {
            // Example: price 80 with no priceWithoutDiscount maps both prices to 80.
            deals.map { deal ->
                PersonalizedHotelDeal(
                    accommodationId = deal.accommodationId,
                    deal = DestinationHotelDeal(
                        geoNodeId = deal.geoNodeId,
                        cityName = deal.cityName,
                        hotelName = deal.name,
                        imageUrl = deal.imageUrl,
                        stars = map(deal.category).toInt(),
                        userRating = deal.userRating?.toFloat() ?: 0F,
                        price = deal.price,
                        priceWithoutDiscount = deal.priceWithoutDiscount ?: deal.price,
                        checkInDate = deal.checkInDate,
                        checkOutDate = deal.checkOutDate,
                        searchId = searchId
                    )
                )
            }
        }
}
