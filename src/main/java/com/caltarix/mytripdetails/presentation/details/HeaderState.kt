package com.caltarix.mytripdetails.presentation.details

/**
 * The booking status shown under the header's route.
 */
enum class HeaderState {
    CONFIRMED,
    PENDING,
    REJECTED,
    PAST
}
