/*
 * Reads and writes the JSON answer of the checkout mutation. Data reads the checkout object by
 * delegating to Checkout, which picks navigationAction and userPaymentInteractionId out by name,
 * so their order in the JSON does not matter. Each reader requires its non-null field and throws
 * NullPointerException through !! when that field is missing.
 */
package com.obrenex.payment.impl.net.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obrenex.payment.impl.net.model.CheckoutShoppingBasketMutation

object CheckoutShoppingBasketMutation_ResponseAdapter {
    object Data : Adapter<CheckoutShoppingBasketMutation.Data> {
        /**
         * Index 0 of this list is the case handled in fromJson below.
         */
        val RESPONSE_NAMES: List<String> = listOf("checkout")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutShoppingBasketMutation.Data {
            var checkout: CheckoutShoppingBasketMutation.Checkout? = null

            while (true) {
                // selectName returns the index of the next field found in RESPONSE_NAMES; any
                // other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> checkout = Checkout.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws when the answer had no checkout field.
            return CheckoutShoppingBasketMutation.Data(checkout!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutShoppingBasketMutation.Data) {
            writer.name("checkout")
            Checkout.obj().toJson(writer, customScalarAdapters, value.checkout)
        }
    }

    object Checkout : Adapter<CheckoutShoppingBasketMutation.Checkout> {
        /**
         * Indexes 0 and 1 here select the two cases in fromJson; reordering this list would swap
         * them.
         */
        val RESPONSE_NAMES: List<String> = listOf("navigationAction", "userPaymentInteractionId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutShoppingBasketMutation.Checkout {
            var navigationAction: String? = null
            var userPaymentInteractionId: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> navigationAction = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> userPaymentInteractionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For {"navigationAction":"ERROR"}, navigationAction is "ERROR" and
            // userPaymentInteractionId stays null, which gives Checkout("ERROR", null). A missing
            // navigationAction throws here.
            return CheckoutShoppingBasketMutation.Checkout(navigationAction!!, userPaymentInteractionId)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutShoppingBasketMutation.Checkout) {
            // Writes both fields every time, in RESPONSE_NAMES order, with a null id written as
            // JSON null.
            writer.name("navigationAction")
            StringAdapter.toJson(writer, customScalarAdapters, value.navigationAction)
            writer.name("userPaymentInteractionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPaymentInteractionId)
        }
    }
}
