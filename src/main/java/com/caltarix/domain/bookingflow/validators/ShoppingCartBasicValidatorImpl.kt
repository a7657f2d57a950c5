package com.caltarix.domain.bookingflow.validators

/**
 * The checks that every cart passes through.
 */
class ShoppingCartBasicValidatorImpl : ShoppingCartValidator
