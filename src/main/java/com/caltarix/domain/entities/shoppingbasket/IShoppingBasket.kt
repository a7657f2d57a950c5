package com.caltarix.domain.entities.shoppingbasket

/**
 * A shopping basket that can be paid.
 */
interface IShoppingBasket
