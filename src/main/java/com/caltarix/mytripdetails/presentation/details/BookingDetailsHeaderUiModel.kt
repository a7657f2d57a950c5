/*
 * Everything the booking details header draws: image, route, status, passenger count, dates,
 * button texts and which buttons show; isOneWay or a null inboundDate leaves only the outbound
 * date.
 */
package com.caltarix.mytripdetails.presentation.details

import com.caltarix.presentation.common.model.ImageBooking

data class BookingDetailsHeaderUiModel(
    val imageBooking: ImageBooking,
    val originDestinationLabel: String,
    val state: HeaderState,
    val passengers: Int,
    val outboundDate: String,
    val inboundDate: String?,
    val isOneWay: Boolean,
    val detailsButtonText: String,
    val manageButtonText: String,
    val showManageButton: Boolean,
    val showCalendarButton: Boolean
)
