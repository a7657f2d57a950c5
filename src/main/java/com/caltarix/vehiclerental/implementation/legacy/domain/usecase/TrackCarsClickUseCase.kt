/*
 * Records a click on the cars card. Invoking the use case forwards straight to the repository's
 * trackCarsClick.
 */
package com.caltarix.vehiclerental.implementation.legacy.domain.usecase

import com.caltarix.vehiclerental.implementation.legacy.domain.repository.CarsWidgetRepository

internal class TrackCarsClickUseCase(private val carsWidgetRepository: CarsWidgetRepository) {
    operator fun invoke() = carsWidgetRepository.trackCarsClick()
}
