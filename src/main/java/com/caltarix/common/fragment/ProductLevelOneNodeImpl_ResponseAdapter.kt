/*
 * Converts the ProductLevelOneNode fragment between Apollo JSON and Kotlin objects. The outer
 * adapter reads three fields by position in RESPONSE_NAMES. It hands ancillaryType to
 * AncillaryType_ResponseAdapter and each optional next-product object to a nested adapter wrapped
 * in obj(true).nullable(). Each nested adapter first reads __typename, then rewinds and reads the
 * same JSON object again with ProductLevelTwoNodeImpl_ResponseAdapter. Serialization writes the
 * fields in the same order and nesting that parsing expects.
 */
package com.caltarix.common.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.AncillaryType
import type.adapter.AncillaryType_ResponseAdapter

object ProductLevelOneNodeImpl_ResponseAdapter {
    object ProductLevelOneNode : Adapter<com.caltarix.common.fragment.ProductLevelOneNode> {
        /**
         * The when branches in fromJson match on these indices (0 = ancillaryType, 1 = attached, 2
         * = not attached), so reordering this list without updating them would store values in the
         * wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "ancillaryType",
            "nextProductWhenAttached",
            "nextProductWhenNotAttached"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.caltarix.common.fragment.ProductLevelOneNode {
            // Each local stays null if its key never appears in the object.
            var ancillaryType: AncillaryType? = null
            var nextProductWhenAttached: com.caltarix.common.fragment.ProductLevelOneNode.NextProductWhenAttached? =
                null
            var nextProductWhenNotAttached: com.caltarix.common.fragment.ProductLevelOneNode.NextProductWhenNotAttached? =
                null
            // Keys are read until selectName gives an index outside 0..2, which sends control to
            // the else branch and returns the node built so far.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This call has no nullable wrapper, so ancillaryType is treated as required.
                    0 -> ancillaryType =AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // With nullable(), a JSON null gives null; otherwise obj(true) buffers the
                    // object so the nested adapter can rewind over it.
                    1 -> nextProductWhenAttached =
                        NextProductWhenAttached.obj(true).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    2 -> nextProductWhenNotAttached =
                        NextProductWhenNotAttached.obj(true).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> return com.caltarix.common.fragment.ProductLevelOneNode(
                        ancillaryType = ancillaryType!!,
                        nextProductWhenAttached = nextProductWhenAttached,
                        nextProductWhenNotAttached = nextProductWhenNotAttached
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.caltarix.common.fragment.ProductLevelOneNode
        ) {
            // Names are written in RESPONSE_NAMES order, and a null next-product value is written
            // through nullable() as JSON null.
            writer.name("ancillaryType")
            AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
            writer.name("nextProductWhenAttached")
            NextProductWhenAttached.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.nextProductWhenAttached
            )
            writer.name("nextProductWhenNotAttached")
            NextProductWhenNotAttached.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.nextProductWhenNotAttached
            )
        }
    }

    /**
     * Builds one object that combines its __typename with the level-two fragment fields taken from
     * the same JSON object.
     */
    object NextProductWhenAttached : Adapter<com.caltarix.common.fragment.ProductLevelOneNode.NextProductWhenAttached> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.caltarix.common.fragment.ProductLevelOneNode.NextProductWhenAttached {
            var __typename: String? = null
            // Only __typename is collected here, and any other index stops the scan.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding returns the reader to the start of this object so the level-two adapter
            // sees every field, including the ones skipped above. This depends on the buffered
            // reader supplied by the caller's obj(true).
            reader.rewind()
            val productLevelTwoNode =
                ProductLevelTwoNodeImpl_ResponseAdapter.ProductLevelTwoNode.fromJson(
                    reader,
                    customScalarAdapters
                )
            // __typename!! throws if the object had no __typename.
            return com.caltarix.common.fragment.ProductLevelOneNode.NextProductWhenAttached(
                __typename = __typename!!,
                productLevelTwoNode = productLevelTwoNode
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.caltarix.common.fragment.ProductLevelOneNode.NextProductWhenAttached,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The level-two fields are written flat into the current object right after
            // __typename, with no wrapping name, matching how fromJson reads both from one object.
            ProductLevelTwoNodeImpl_ResponseAdapter.ProductLevelTwoNode.toJson(
                writer,
                customScalarAdapters,
                value.productLevelTwoNode
            )
        }
    }

    /**
     * Uses the same typename-then-rewind logic as NextProductWhenAttached, applied to the
     * not-attached branch.
     */
    object NextProductWhenNotAttached :
        Adapter<com.caltarix.common.fragment.ProductLevelOneNode.NextProductWhenNotAttached> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.caltarix.common.fragment.ProductLevelOneNode.NextProductWhenNotAttached {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind is needed for the same reason as in the attached adapter: the level-two
            // fragment must re-read this whole object from its start.
            reader.rewind()
            val productLevelTwoNode =
                ProductLevelTwoNodeImpl_ResponseAdapter.ProductLevelTwoNode.fromJson(
                    reader,
                    customScalarAdapters
                )
            return com.caltarix.common.fragment.ProductLevelOneNode.NextProductWhenNotAttached(
                __typename = __typename!!,
                productLevelTwoNode = productLevelTwoNode
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.caltarix.common.fragment.ProductLevelOneNode.NextProductWhenNotAttached,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ProductLevelTwoNodeImpl_ResponseAdapter.ProductLevelTwoNode.toJson(
                writer,
                customScalarAdapters,
                value.productLevelTwoNode
            )
        }
    }

}
