/*
 * Writes the variables of the resume mutation, where request may be absent, null or set. Reading
 * variables back throws.
 */
package com.obrenex.payment.impl.net.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.obrenex.payment.impl.net.model.ResumeShoppingBasketMutation
import type.adapter.ResumeShoppingBasketRequest_InputAdapter

object ResumeShoppingBasketMutation_VariablesAdapter : Adapter<ResumeShoppingBasketMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResumeShoppingBasketMutation =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ResumeShoppingBasketMutation,
    ) {
        // An Absent request writes no entry, leaving the variables object empty; only a Present
        // one goes on.
        if (value.request is Optional.Present) {
            writer.name("request")
            // present() unwraps the Present value, nullable() writes null as JSON null, and obj()
            // writes a non-null request as an object, so Present(null) gives "request": null.
            ResumeShoppingBasketRequest_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.request)
        }
    }
}
