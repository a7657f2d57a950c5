/*
 * Converts a query product into the domain offer; the data source calls it only after checking
 * that id and totalPrice are present.
 */
package com.caltarix.baggageassistance.data.datasource.remote.mappers

import com.caltarix.baggageassistance.GetBaggageAssistanceProductQuery
import com.caltarix.baggageassistance.domain.entities.BaggageAssistance

internal interface BaggageAssistanceMapper {
    fun map(product: GetBaggageAssistanceProductQuery.Product): BaggageAssistance
}
