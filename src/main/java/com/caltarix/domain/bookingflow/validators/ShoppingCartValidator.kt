package com.caltarix.domain.bookingflow.validators

/**
 * Checks a cart that the server answered.
 */
interface ShoppingCartValidator
