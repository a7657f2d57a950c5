package com.caltarix.vehiclerental.implementation.smartblock.domain.interactor

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.vehiclerental.implementation.smartblock.data.datasource.SmartBlockDataSource
import com.caltarix.vehiclerental.implementation.smartblock.domain.model.SmartBlockCar
import javax.inject.Inject

/**
 * The cars already fetched for a booking, or null when none were; headerTypeId names the block that
 * shows them.
 */
class SmartBlockGetLocalCarsInteractor @Inject constructor(
    private val dataSource: SmartBlockDataSource,
) {
    operator fun invoke(booking: Booking, headerTypeId: Int): List<SmartBlockCar>? =
        dataSource.getCachedCars(booking.identifier)
}
