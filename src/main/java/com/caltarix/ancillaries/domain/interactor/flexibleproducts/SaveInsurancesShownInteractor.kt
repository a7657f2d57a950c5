/*
 * Records, through InsurancesSelectionRepository, whether insurances were shown for a booking; it
 * returns nothing and reads nothing back.
 */
package com.caltarix.ancillaries.domain.interactor.flexibleproducts

import com.caltarix.ancillaries.domain.repository.insurances.InsurancesSelectionRepository

class SaveInsurancesShownInteractor(
    private val insurancesSelectionRepository: InsurancesSelectionRepository
) {
    operator fun invoke(bookingId: Long, shown: Boolean) {
        insurancesSelectionRepository.setInsurancesShown(bookingId, shown)
    }
}
