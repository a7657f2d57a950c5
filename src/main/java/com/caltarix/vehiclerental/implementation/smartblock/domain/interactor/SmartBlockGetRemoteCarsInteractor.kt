package com.caltarix.vehiclerental.implementation.smartblock.domain.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.vehiclerental.implementation.smartblock.data.datasource.SmartBlockDataSource
import com.caltarix.vehiclerental.implementation.smartblock.domain.model.SmartBlockCar
import javax.inject.Inject

/**
 * Asks the rental SDK for the cars of a booking; headerTypeId names the block that shows them.
 */
class SmartBlockGetRemoteCarsInteractor @Inject constructor(
    private val dataSource: SmartBlockDataSource,
) {
    suspend operator fun invoke(
        booking: Booking,
        headerTypeId: Int,
        returnLocationName: String,
    ): Either<SmartBlockDataSource.Error, List<SmartBlockCar>> =
        dataSource.getCars(booking, NUMBER_OF_CARS, returnLocationName)

    private companion object {
        const val NUMBER_OF_CARS = 5
    }
}
