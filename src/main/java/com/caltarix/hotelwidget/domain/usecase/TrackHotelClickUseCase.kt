/*
 * Forwards a hotel card click to the repository, which hands it to the trackers source.
 */
package com.caltarix.hotelwidget.domain.usecase

import com.caltarix.hotelwidget.domain.repository.HotelWidgetRepository
import javax.inject.Inject

class TrackHotelClickUseCase @Inject constructor(private val repository: HotelWidgetRepository) {
    operator fun invoke() = repository.trackHotelClick()
}
