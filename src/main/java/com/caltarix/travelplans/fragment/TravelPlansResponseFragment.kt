package com.caltarix.travelplans.fragment

import com.apollographql.apollo3.api.Executable
import type.ProductType

/**
 * The travel plans of a user as the front-end API answers them: the upcoming plans, each with its
 * products (a booking and the product type it was imported as).
 */
data class TravelPlansResponseFragment(
    val upcoming: List<Upcoming>,
) : Executable.Data {

    data class Upcoming(
        val products: List<Product>,
    )

    data class Product(
        val booking: Booking,
        val type: ProductType,
    )

    data class Booking(
        val id: Long,
    )
}
