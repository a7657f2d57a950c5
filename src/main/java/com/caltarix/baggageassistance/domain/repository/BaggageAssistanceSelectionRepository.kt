/*
 * Stores and reads one baggage assistance selection per booking id, and localSet accepts null.
 */
package com.caltarix.baggageassistance.domain.repository

import com.caltarix.baggageassistance.domain.entities.BaggageAssistance

interface BaggageAssistanceSelectionRepository {
    fun localSet(bookingId: Long, selection: BaggageAssistance?)
    fun localGet(bookingId: Long): BaggageAssistance?
}
