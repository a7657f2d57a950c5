/*
 * The booking's numeric identifier, the website it was made on, and its travellers, which may be
 * null.
 */
package com.caltarix.domain.booking.entities

data class BookingBasicInfo(
    val identifier: Long,
    val website: Website,
    val travellers: List<Traveller>?
)
