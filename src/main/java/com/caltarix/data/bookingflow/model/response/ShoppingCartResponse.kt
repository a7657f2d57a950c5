package com.caltarix.data.bookingflow.model.response

import com.caltarix.domain.entities.shoppingcart.ShoppingCart

/**
 * The MSL answer of a change of the funnel's cart: the cart as it is now.
 */
data class ShoppingCartResponse(val shoppingCart: ShoppingCart)
