/*
 * Writes the variables of the checkout mutation as a single checkoutRequest entry, encoded by
 * CheckoutRequest_InputAdapter. It only writes; reading variables back throws.
 */
package com.obrenex.payment.impl.net.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obrenex.payment.impl.net.model.CheckoutShoppingBasketMutation
import type.adapter.CheckoutRequest_InputAdapter

object CheckoutShoppingBasketMutation_VariablesAdapter : Adapter<CheckoutShoppingBasketMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutShoppingBasketMutation =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CheckoutShoppingBasketMutation,
    ) {
        writer.name("checkoutRequest")
        // obj() opens and closes the input object around the request's own fields.
        CheckoutRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.checkoutRequest)
    }
}
