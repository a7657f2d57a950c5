package com.caltarix.accommodation.widget.domain.postbookingurl.domain

/**
 * The endpoint's failure, with the URL it still offers instead, if any.
 */
data class PostBookingUrlError(
    val message: String?,
    val fallbackUrl: String?
)
