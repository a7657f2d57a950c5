package com.caltarix.domain.shoppingbasket.data

/**
 * The shopping basket of a post-booking purchase.
 */
interface ShoppingBasketRepository
