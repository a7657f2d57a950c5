/*
 * Reads and writes the JSON answer of the resume mutation, in the same way as the checkout
 * adapter. Data reads the resumeShoppingBasket object through ResumeShoppingBasket, which matches
 * its two fields by name, so JSON field order does not matter. A missing resumeShoppingBasket or
 * navigationAction throws NullPointerException through !!. A missing userPaymentInteractionId is
 * allowed and stays null.
 */
package com.obrenex.payment.impl.net.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obrenex.payment.impl.net.model.ResumeShoppingBasketMutation

object ResumeShoppingBasketMutation_ResponseAdapter {
    object Data : Adapter<ResumeShoppingBasketMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("resumeShoppingBasket")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResumeShoppingBasketMutation.Data {
            var resumeShoppingBasket: ResumeShoppingBasketMutation.ResumeShoppingBasket? = null

            while (true) {
                // selectName returns the index of the next field listed in RESPONSE_NAMES; any
                // other result leaves the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> resumeShoppingBasket = ResumeShoppingBasket.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws when the answer had no resumeShoppingBasket field.
            return ResumeShoppingBasketMutation.Data(resumeShoppingBasket!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResumeShoppingBasketMutation.Data) {
            writer.name("resumeShoppingBasket")
            ResumeShoppingBasket.obj().toJson(writer, customScalarAdapters, value.resumeShoppingBasket)
        }
    }

    object ResumeShoppingBasket : Adapter<ResumeShoppingBasketMutation.ResumeShoppingBasket> {
        /**
         * The list order fixes the indexes used in fromJson: 0 for navigationAction, 1 for the id.
         */
        val RESPONSE_NAMES: List<String> = listOf("navigationAction", "userPaymentInteractionId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResumeShoppingBasketMutation.ResumeShoppingBasket {
            var navigationAction: String? = null
            var userPaymentInteractionId: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> navigationAction = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null, so
                    // {"userPaymentInteractionId":null} leaves the id null.
                    1 -> userPaymentInteractionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For {"userPaymentInteractionId":"x","navigationAction":"ERROR"}, the result is
            // ResumeShoppingBasket("ERROR", "x"), because names are matched and order does not
            // matter.
            return ResumeShoppingBasketMutation.ResumeShoppingBasket(navigationAction!!, userPaymentInteractionId)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResumeShoppingBasketMutation.ResumeShoppingBasket) {
            // Always writes both fields, including a null id.
            writer.name("navigationAction")
            StringAdapter.toJson(writer, customScalarAdapters, value.navigationAction)
            writer.name("userPaymentInteractionId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPaymentInteractionId)
        }
    }
}
