/*
 * Converts ProductLeafNode and its two nested next-product types between JSON and objects through
 * Apollo Kotlin's Adapter interface. The outer adapter matches field names by index against
 * RESPONSE_NAMES and hands each nested object to its own adapter, wrapped in obj() and nullable()
 * so that a JSON null becomes a null property. Every ancillaryType value passes through
 * AncillaryType_ResponseAdapter in both directions. The toJson methods write only names and
 * values, so the enclosing object must already be open when they are called.
 */
package com.caltarix.common.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.AncillaryType
import type.adapter.AncillaryType_ResponseAdapter

object ProductLeafNodeImpl_ResponseAdapter {

    object ProductLeafNode : Adapter<com.caltarix.common.fragment.ProductLeafNode> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.caltarix.common.fragment.ProductLeafNode {
            // These locals start as null so that missing fields can be detected after the loop,
            // and fields may arrive in any order because they are matched by name.
            var ancillaryType: AncillaryType? = null
            var nextProductWhenAttached: com.caltarix.common.fragment.ProductLeafNode.NextProductWhenAttached? = null
            var nextProductWhenNotAttached: com.caltarix.common.fragment.ProductLeafNode.NextProductWhenNotAttached? = null
            while (true) {
                // The returned index picks the field, and any result outside 0 to 2 ends the loop.
                // For {"nextProductWhenAttached": null, "ancillaryType": X}, the first pass stores
                // null through index 1 and the second stores X through index 0.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> nextProductWhenAttached =
                        NextProductWhenAttached.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    2 -> nextProductWhenNotAttached =
                        NextProductWhenNotAttached.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without ancillaryType makes the !! throw NullPointerException, while the
            // two next-product fields are allowed to stay null.
            return com.caltarix.common.fragment.ProductLeafNode(
                ancillaryType = ancillaryType!!,
                nextProductWhenAttached = nextProductWhenAttached,
                nextProductWhenNotAttached = nextProductWhenNotAttached
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.caltarix.common.fragment.ProductLeafNode
        ) {
            // All three names are always written, and a null next-product entry comes out as JSON
            // null through the nullable() wrapper.
            writer.name("ancillaryType")
            AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
            writer.name("nextProductWhenAttached")
            NextProductWhenAttached.obj().nullable()
                .toJson(writer, customScalarAdapters, value.nextProductWhenAttached)
            writer.name("nextProductWhenNotAttached")
            NextProductWhenNotAttached.obj().nullable()
                .toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
        }

        /**
         * The positions in this list must match the when branches in fromJson, since reordering it
         * would store values in the wrong properties.
         */
        val RESPONSE_NAMES = listOf("ancillaryType", "nextProductWhenAttached", "nextProductWhenNotAttached")
    }

    /**
     * This adapter reads and writes only the ancillaryType field, and null handling for the whole
     * entry is left to the nullable() wrapper used by the outer adapter.
     */
    object NextProductWhenAttached : Adapter<com.caltarix.common.fragment.ProductLeafNode.NextProductWhenAttached> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.caltarix.common.fragment.ProductLeafNode.NextProductWhenAttached {
            var ancillaryType: AncillaryType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This throws NullPointerException if the nested object had no ancillaryType.
            return com.caltarix.common.fragment.ProductLeafNode.NextProductWhenAttached(
                ancillaryType = ancillaryType!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.caltarix.common.fragment.ProductLeafNode.NextProductWhenAttached
        ) {
            writer.name("ancillaryType")
            AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
        }

        val RESPONSE_NAMES = listOf("ancillaryType")
    }

    /**
     * This adapter mirrors the attached-case adapter field for field and differs only in the type
     * it builds.
     */
    object NextProductWhenNotAttached : Adapter<com.caltarix.common.fragment.ProductLeafNode.NextProductWhenNotAttached> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.caltarix.common.fragment.ProductLeafNode.NextProductWhenNotAttached {
            var ancillaryType: AncillaryType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.caltarix.common.fragment.ProductLeafNode.NextProductWhenNotAttached(
                ancillaryType = ancillaryType!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.caltarix.common.fragment.ProductLeafNode.NextProductWhenNotAttached
        ) {
            writer.name("ancillaryType")
            AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)
        }

        val RESPONSE_NAMES = listOf("ancillaryType")
    }
}
