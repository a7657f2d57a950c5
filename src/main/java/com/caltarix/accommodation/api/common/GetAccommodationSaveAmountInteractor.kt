package com.caltarix.accommodation.api.common

/**
 * The generic hotel saving ("save up to X") as a localized currency text.
 */
interface GetAccommodationSaveAmountInteractor {
    operator fun invoke(): String
}
