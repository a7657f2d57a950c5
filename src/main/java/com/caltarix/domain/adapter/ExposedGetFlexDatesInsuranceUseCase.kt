package com.caltarix.domain.adapter

import com.caltarix.domain.entities.ancillaries.insurances.Insurance

/**
 * The flexible-dates insurance offered in the current shopping cart.
 */
interface ExposedGetFlexDatesInsuranceUseCase {
    operator fun invoke(): Insurance
}
