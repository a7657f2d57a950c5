/*
 * Converts the JSON response of the add-redirect query into
 * UserPaymentInteractionAddRedirectQuery.Data and back. Data reads its one field and passes the
 * nested object to AddRedirect, which holds a single required boolean, finished. Both readers loop
 * on selectName until it stops matching a known key, then build the model. A missing required
 * field therefore surfaces as a NullPointerException from !! after the loop.
 */
package com.obrenex.lib.checkout.impl.net.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obrenex.lib.checkout.impl.net.model.UserPaymentInteractionAddRedirectQuery

object UserPaymentInteractionAddRedirectQuery_ResponseAdapter {
    object Data : Adapter<UserPaymentInteractionAddRedirectQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("addRedirect")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPaymentInteractionAddRedirectQuery.Data {
            var addRedirect: UserPaymentInteractionAddRedirectQuery.AddRedirect? = null

            while (true) {
                // selectName returns 0 only for addRedirect; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> addRedirect = AddRedirect.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // addRedirect is required, so a response without it throws here.
            return UserPaymentInteractionAddRedirectQuery.Data(addRedirect!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserPaymentInteractionAddRedirectQuery.Data,
        ) {
            writer.name("addRedirect")
            AddRedirect.obj().toJson(writer, customScalarAdapters, value.addRedirect)
        }
    }

    object AddRedirect : Adapter<UserPaymentInteractionAddRedirectQuery.AddRedirect> {
        val RESPONSE_NAMES: List<String> = listOf("finished")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPaymentInteractionAddRedirectQuery.AddRedirect {
            var finished: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If the finished key is repeated, the later value overwrites the earlier one.
                    0 -> finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No default is applied: an absent finished key throws instead of reading as false.
            return UserPaymentInteractionAddRedirectQuery.AddRedirect(finished!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserPaymentInteractionAddRedirectQuery.AddRedirect,
        ) {
            // Writes only the name and the boolean; obj() in Data.toJson supplies the braces.
            writer.name("finished")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
        }
    }
}
