/*
 * Turns a fetched product into the domain BaggageAssistance by copying its id and total price; a
 * missing id or total price throws a NullPointerException.
 */
package com.caltarix.baggageassistance.data.datasource.remote.mappers

import com.caltarix.baggageassistance.GetBaggageAssistanceProductQuery
import com.caltarix.baggageassistance.domain.entities.BaggageAssistance
import com.caltarix.domain.entities.common.Price

import java.math.BigDecimal

internal class BaggageAssistanceMapperImpl : BaggageAssistanceMapper {

    override fun map(product: GetBaggageAssistanceProductQuery.Product) =
        BaggageAssistance(
            id = product.id!!,
            price = Price(
                value = BigDecimal(product.totalPrice!!.value.amount.toString()),
                currency = product.totalPrice.value.currency
            )
        )
}
