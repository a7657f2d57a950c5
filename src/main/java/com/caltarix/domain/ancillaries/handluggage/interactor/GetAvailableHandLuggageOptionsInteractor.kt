/*
 * Returns the current funnel's hand-luggage options synchronously through the invoke operator.
 */
package com.caltarix.domain.ancillaries.handluggage.interactor

import com.caltarix.domain.ancillaries.handluggage.model.HandLuggageOptions

interface GetAvailableHandLuggageOptionsInteractor {
    operator fun invoke(): HandLuggageOptions
}
