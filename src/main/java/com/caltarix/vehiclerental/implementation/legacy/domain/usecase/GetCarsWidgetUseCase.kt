/*
 * Thin callable wrapper returning the repository's widget synchronously; the view model calls it
 * inside a coroutine.
 */
package com.caltarix.vehiclerental.implementation.legacy.domain.usecase

import com.caltarix.vehiclerental.implementation.legacy.domain.repository.CarsWidgetRepository

internal class GetCarsWidgetUseCase(private val carsWidgetRepository: CarsWidgetRepository) {
    operator fun invoke() = carsWidgetRepository.getCarsWidget()
}
