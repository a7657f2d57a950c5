/*
 * Returns the insurance selection saved for the booking through InsurancesSelectionRepository, or
 * null when the repository holds none.
 */
package com.caltarix.ancillaries.domain.interactor.flexibleproducts

import com.caltarix.ancillaries.domain.repository.insurances.InsurancesSelectionRepository
import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductSelectionModel

class GetFlexibleProductsSelectionInteractor(
    private val insurancesSelectionRepository: InsurancesSelectionRepository
) {
    operator fun invoke(bookingId: Long): List<FlexibleProductSelectionModel>? =
        insurancesSelectionRepository.getSelection(bookingId)
}
