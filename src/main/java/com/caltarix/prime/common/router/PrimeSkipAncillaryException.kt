package com.caltarix.prime.common.router

/**
 * Reported when the Prime ancillary page is skipped and the cart could not be put back as it was.
 */
class PrimeSkipAncillaryException(message: String) : Exception(message)
