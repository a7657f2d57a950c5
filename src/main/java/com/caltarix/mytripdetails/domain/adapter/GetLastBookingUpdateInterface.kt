package com.caltarix.mytripdetails.domain.adapter

/**
 * When a booking was last updated; nothing reads it yet.
 */
interface GetLastBookingUpdateInterface
