/*
 * Converts the JSON response of the payment-interaction query into
 * RetrieveUserPaymentInteractionQuery.Data and back. Data reads one top-level field and passes its
 * object to RetrieveUserPaymentInteraction, which passes each element of the parameters array to
 * Parameter. Each fromJson collects fields into local nullable variables in whatever order the
 * keys arrive, then builds the model after the loop and forces the required fields with !!. Each
 * toJson writes its keys in RESPONSE_NAMES order and leaves the surrounding braces to its caller
 * or to obj().
 */
package com.obrenex.lib.checkout.impl.net.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.obrenex.lib.checkout.impl.net.model.RetrieveUserPaymentInteractionQuery
import type.FormSendType
import type.InteractionType
import type.adapter.FormSendType_ResponseAdapter
import type.adapter.InteractionType_ResponseAdapter

object RetrieveUserPaymentInteractionQuery_ResponseAdapter {
    object Data : Adapter<RetrieveUserPaymentInteractionQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("retrieveUserPaymentInteraction")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveUserPaymentInteractionQuery.Data {
            var retrieveUserPaymentInteraction: RetrieveUserPaymentInteractionQuery.RetrieveUserPaymentInteraction? = null

            while (true) {
                // selectName gives the position of the next key in RESPONSE_NAMES, and any other
                // result ends the loop. A key that never appears leaves its variable null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> retrieveUserPaymentInteraction = RetrieveUserPaymentInteraction.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The field is required. If the response has no retrieveUserPaymentInteraction key, !!
            // throws a NullPointerException here instead of returning a partial Data.
            return RetrieveUserPaymentInteractionQuery.Data(retrieveUserPaymentInteraction!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RetrieveUserPaymentInteractionQuery.Data,
        ) {
            writer.name("retrieveUserPaymentInteraction")
            RetrieveUserPaymentInteraction.obj().toJson(writer, customScalarAdapters, value.retrieveUserPaymentInteraction)
        }
    }

    object RetrieveUserPaymentInteraction : Adapter<RetrieveUserPaymentInteractionQuery.RetrieveUserPaymentInteraction> {
        /**
         * The list order fixes the indices 0 to 6 that fromJson matches on. Adding a key means
         * adding a branch with the next index.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "interactionStep", "interactionType", "formSendType", "parameters", "htmlCode", "redirectUrl", "javascriptSnippet"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveUserPaymentInteractionQuery.RetrieveUserPaymentInteraction {
            var interactionStep: Int? = null
            var interactionType: InteractionType? = null
            var formSendType: FormSendType? = null
            var parameters: List<RetrieveUserPaymentInteractionQuery.Parameter>? = null
            var htmlCode: String? = null
            var redirectUrl: String? = null
            var javascriptSnippet: String? = null

            // Keys may arrive in any order, and a repeated key keeps its last value. For example,
            // a body that lists interactionType before interactionStep fills branch 1, then branch
            // 0, and builds the same result.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> interactionStep = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> interactionType = InteractionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Branches 2 to 6 use nullable adapters, so an absent key and an explicit JSON
                    // null both leave the value null.
                    2 -> formSendType = FormSendType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The adapters nest from the inside out: each element is a Parameter object,
                    // the elements form a list, and only the list as a whole may be null, not a
                    // single element.
                    3 -> parameters = Parameter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> htmlCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> redirectUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> javascriptSnippet = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only interactionStep and interactionType are forced. A response lacking either one
            // throws a NullPointerException, while the other five fields simply stay null.
            return RetrieveUserPaymentInteractionQuery.RetrieveUserPaymentInteraction(
                interactionStep = interactionStep!!,
                interactionType = interactionType!!,
                formSendType = formSendType,
                parameters = parameters,
                htmlCode = htmlCode,
                redirectUrl = redirectUrl,
                javascriptSnippet = javascriptSnippet
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RetrieveUserPaymentInteractionQuery.RetrieveUserPaymentInteraction,
        ) {
            // Every key is written even when its value is null, so the output always carries all
            // seven names in RESPONSE_NAMES order.
            writer.name("interactionStep")
            IntAdapter.toJson(writer, customScalarAdapters, value.interactionStep)
            writer.name("interactionType")
            InteractionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.interactionType)
            writer.name("formSendType")
            FormSendType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.formSendType)
            writer.name("parameters")
            Parameter.obj().list().nullable().toJson(writer, customScalarAdapters, value.parameters)
            writer.name("htmlCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.htmlCode)
            writer.name("redirectUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectUrl)
            writer.name("javascriptSnippet")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.javascriptSnippet)
        }
    }

    object Parameter : Adapter<RetrieveUserPaymentInteractionQuery.Parameter> {
        val RESPONSE_NAMES: List<String> = listOf("key", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveUserPaymentInteractionQuery.Parameter {
            var key: String? = null
            var value: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both strings are required. A parameter object missing either one throws here, and
            // the exception propagates out through RetrieveUserPaymentInteraction.fromJson and
            // Data.fromJson.
            return RetrieveUserPaymentInteractionQuery.Parameter(key!!, value!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RetrieveUserPaymentInteractionQuery.Parameter,
        ) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
