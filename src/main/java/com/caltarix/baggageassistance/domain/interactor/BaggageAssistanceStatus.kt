/*
 * The three states of baggage assistance: added, available with the offer it carries, or not
 * available.
 */
package com.caltarix.baggageassistance.domain.interactor

import com.caltarix.baggageassistance.domain.entities.BaggageAssistance

sealed interface BaggageAssistanceStatus {
    data object Added : BaggageAssistanceStatus
    data class Available(val offer: BaggageAssistance) : BaggageAssistanceStatus
    data object NotAvailable : BaggageAssistanceStatus
}
