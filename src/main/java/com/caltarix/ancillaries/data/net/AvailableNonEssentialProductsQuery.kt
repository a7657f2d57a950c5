/*
 * Runs the AvailableNonEssentialProducts GraphQL query through Apollo's Query interface.
 * serializeVariables writes the request object, and rootField and OPERATION_DOCUMENT describe the
 * same selection tree. ResponseAdapter reads the answer as untyped maps and lists into the domain
 * entities, and toJson writes the same shape back. These three must stay in step: a field added to
 * the document is ignored until the adapter reads it.
 */
package com.caltarix.ancillaries.data.net

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.caltarix.ancillaries.domain.entity.hubancillaries.AvailableNonEssentialProducts
import com.caltarix.ancillaries.domain.entity.hubancillaries.FareRule
import com.caltarix.ancillaries.domain.entity.hubancillaries.NonEssentialProductOffer
import com.caltarix.ancillaries.domain.entity.hubancillaries.ServiceOption
import type.GraphQLFloat
import type.NonEssentialProduct
import type.NonEssentialProductsRequest
import type.NonEssentialProductsResponse
import type.ServiceOptionNonEssentialProductOffer
import type.ServiceOptionProduct
import type.SimpleProduct

/**
 * The non-essential products (fare rules, service options, insurances, guarantees) that the
 * front-end API still offers for a booking, with the price of each offer.
 */
data class AvailableNonEssentialProductsQuery(
    val request: NonEssentialProductsRequest
) : Query<AvailableNonEssentialProductsQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes one request object holding bookingId, a products array with one entry per requested
     * product, and feeSelected only when it is present. The keys must match the
     * NonEssentialProductsRequest input that the document declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("request")
        writer.beginObject()
        writer.name("bookingId")
        LongAdapter.toJson(writer, customScalarAdapters, request.bookingId)
        writer.name("products")
        writer.beginArray()
        // An id request declares no field.
        request.products.forEach { _ -> writer.beginObject().endObject() }
        writer.endArray()
        (request.feeSelected as? Optional.Present)?.value?.let { writer.name("feeSelected").value(it.rawValue) }
        writer.endObject()
    }

    override fun adapter(): Adapter<Data> = ResponseAdapter

    /**
     * Mirrors OPERATION_DOCUMENT. fareRules and serviceOptions wrap each offer in
     * nonEssentialProduct, while insurances and guarantees are offers themselves. Every offer
     * selects product { price }.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(
            listOf(
                CompiledField.Builder("availableNonEssentialProducts", NonEssentialProductsResponse.type)
                    .arguments(listOf(CompiledArgument.Builder("request", CompiledVariable("request")).build()))
                    .selections(
                        listOf(
                            CompiledField.Builder("fareRules", NonEssentialProduct.type.list())
                                .selections(listOf(offerField("nonEssentialProduct", type.NonEssentialProductOffer.type))).build(),
                            CompiledField.Builder("serviceOptions", ServiceOptionProduct.type.list())
                                .selections(listOf(offerField("nonEssentialProduct", ServiceOptionNonEssentialProductOffer.type))).build(),
                            CompiledField.Builder("insurances", type.NonEssentialProductOffer.type.list()).selections(offerSelections).build(),
                            CompiledField.Builder("guarantees", type.NonEssentialProductOffer.type.list()).selections(offerSelections).build()
                        )
                    ).build()
            )
        ).build()

    /**
     * availableNonEssentialProducts is null when the response has no such object.
     */
    data class Data(
        val availableNonEssentialProducts: AvailableNonEssentialProducts?
    ) : Query.Data

    /** Reads the answer's JSON as maps and lists, then the products out of it. */
    private object ResponseAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // The root must be a JSON object; anything else makes this cast throw.
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>
            // A missing or non-object field gives Data(null) rather than an error.
            val products = data["availableNonEssentialProducts"] as? Map<*, *>
            return Data(
                products?.let {
                    // A kind whose field is missing or not a list becomes null. fareRules and
                    // serviceOptions keep one entry per element, wrapping a null offer when the
                    // element is not an object, while insurances and guarantees drop such
                    // elements. So insurances [{product: {price: 12}}, null] gives one offer
                    // priced 12.0, while fareRules [null] gives [FareRule(null)].
                    AvailableNonEssentialProducts(
                        fareRules = list(it["fareRules"])?.map { rule -> FareRule(offer((rule as? Map<*, *>)?.get("nonEssentialProduct"))) },
                        serviceOptions = list(it["serviceOptions"])?.map { option ->
                            ServiceOption(offer((option as? Map<*, *>)?.get("nonEssentialProduct")))
                        },
                        insurances = list(it["insurances"])?.mapNotNull(::offer),
                        guarantees = list(it["guarantees"])?.mapNotNull(::offer)
                    )
                }
            )
        }

        /**
         * Writes the same shape that fromJson reads, with only product.price for each offer.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("availableNonEssentialProducts" to value.availableNonEssentialProducts?.let {
                mapOf(
                    "fareRules" to it.fareRules?.map { rule -> mapOf("nonEssentialProduct" to offerJson(rule.nonEssentialProduct)) },
                    "serviceOptions" to it.serviceOptions?.map { option -> mapOf("nonEssentialProduct" to offerJson(option.nonEssentialProduct)) },
                    "insurances" to it.insurances?.map(::offerJson),
                    "guarantees" to it.guarantees?.map(::offerJson)
                )
            }))
        }

        /**
         * A null offer is written as null, and an offer without a product is written as {product:
         * null}.
         */
        private fun offerJson(offer: NonEssentialProductOffer?): Map<String, Any?>? =
            offer?.let { mapOf("product" to it.product?.let { product -> mapOf("price" to product.price) }) }

        /**
         * Anything other than a list, including null, maps to null.
         */
        private fun list(value: Any?): List<*>? = value as? List<*>

        /**
         * A non-object value gives a null offer, a non-object product gives a null product, and a
         * non-numeric price gives a null price. So {product: {price: "12"}} yields Product(null),
         * while an integer 12 becomes 12.0.
         */
        private fun offer(value: Any?): NonEssentialProductOffer? = (value as? Map<*, *>)?.let { offer ->
            NonEssentialProductOffer(
                (offer["product"] as? Map<*, *>)?.let { NonEssentialProductOffer.Product((it["price"] as? Number)?.toDouble()) }
            )
        }
    }

    companion object {
        /**
         * One product { price } selection, shared by all four kinds of offer.
         */
        private val offerSelections = listOf(
            CompiledField.Builder("product", SimpleProduct.type)
                .selections(listOf(CompiledField.Builder("price", GraphQLFloat.type).build())).build()
        )

        /**
         * Builds a field of the given name and type whose sub-selection is offerSelections; it is
         * used for the nonEssentialProduct wrapper of fareRules and serviceOptions.
         */
        private fun offerField(name: String, type: CompiledNamedType) =
            CompiledField.Builder(name, type).selections(offerSelections).build()

        const val OPERATION_ID: String = "a1a27261178c8d10b696d168e16547e8f09b3795cf6dbf0bfaf1ac15ead2f3fa"

        /**
         * The escaped dollar signs keep $request as literal text instead of a Kotlin string
         * template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AvailableNonEssentialProducts(\$request: NonEssentialProductsRequest!) { availableNonEssentialProducts(request: \$request) { fareRules { nonEssentialProduct { product { price } } } serviceOptions { nonEssentialProduct { product { price } } } insurances { product { price } } guarantees { product { price } } } }"

        const val OPERATION_NAME: String = "AvailableNonEssentialProducts"
    }
}
