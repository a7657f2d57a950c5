/*
 * Reads the hotel widget model from the repository.
 */
package com.caltarix.hotelwidget.domain.usecase

import com.caltarix.hotelwidget.domain.repository.HotelWidgetRepository
import com.caltarix.timeline.api.domain.model.BaseWidgetModel

class GetHotelWidgetUseCase(
    private val hotelWidgetRepository: HotelWidgetRepository
) {
    /**
     * Nothing is cached here, so each call reads the repository's hotelWidget property again.
     */
    operator fun invoke(): BaseWidgetModel.WithoutAction {
        return hotelWidgetRepository.hotelWidget
    }
}
