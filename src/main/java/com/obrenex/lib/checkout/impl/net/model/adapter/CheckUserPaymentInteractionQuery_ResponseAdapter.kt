/*
 * Reads and writes the JSON reply of the check-user-payment-interaction query. The Data adapter
 * reads the top-level object and hands the checkUserPaymentInteraction field to the nested
 * adapter, which reads the single finished flag. Each fromJson loops over reader.selectName,
 * assigns the field that matches, and leaves the loop on any other result. Each toJson writes the
 * same field names that fromJson reads.
 */
package com.obrenex.lib.checkout.impl.net.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obrenex.lib.checkout.impl.net.model.CheckUserPaymentInteractionQuery

object CheckUserPaymentInteractionQuery_ResponseAdapter {
    object CheckUserPaymentInteraction : Adapter<CheckUserPaymentInteractionQuery.CheckUserPaymentInteraction> {
        /**
         * selectName returns a position in this list, so 0 stands for "finished".
         */
        val RESPONSE_NAMES: List<String> = listOf("finished")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUserPaymentInteractionQuery.CheckUserPaymentInteraction {
            var finished: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If the name appears more than once, the later value overwrites the earlier
                    // one.
                    0 -> finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // !! throws a NullPointerException when the reply had no finished field.
            return CheckUserPaymentInteractionQuery.CheckUserPaymentInteraction(finished!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CheckUserPaymentInteractionQuery.CheckUserPaymentInteraction,
        ) {
            writer.name("finished")
            // Writes no object braces of its own; the obj() wrapper used by the caller writes
            // them.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
        }
    }

    object Data : Adapter<CheckUserPaymentInteractionQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("checkUserPaymentInteraction")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUserPaymentInteractionQuery.Data {
            var checkUserPaymentInteraction: CheckUserPaymentInteractionQuery.CheckUserPaymentInteraction? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes the nested adapter enter the field's JSON object before reading
                    // finished and leave it afterwards.
                    0 -> checkUserPaymentInteraction = CheckUserPaymentInteraction.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Fails with a NullPointerException when checkUserPaymentInteraction was missing from
            // the reply.
            return CheckUserPaymentInteractionQuery.Data(checkUserPaymentInteraction!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CheckUserPaymentInteractionQuery.Data,
        ) {
            writer.name("checkUserPaymentInteraction")
            // Written inside the object that the Data adapter's caller opens, and the obj()
            // wrapper adds the nested braces.
            CheckUserPaymentInteraction.obj().toJson(writer, customScalarAdapters, value.checkUserPaymentInteraction)
        }
    }
}
