/*
 * A payable shopping basket known only by its id.
 */
package com.caltarix.domain.entities.shoppingbasket

data class ShoppingBasketV3(val id: String) : IShoppingBasket
