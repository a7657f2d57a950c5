/*
 * Converts JSON to and from the ProductLevelTwoNode fragment model through Apollo adapters. The
 * outer adapter reads ancillaryType with the generated enum adapter. It passes the two
 * next-product objects to the nested adapters through obj(true).nullable(). Each nested adapter
 * reads __typename, rewinds the buffered object and lets ProductLeafNodeImpl_ResponseAdapter read
 * that same object again. Writing follows the same path and emits every field in a fixed order.
 */
package com.caltarix.common.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.AncillaryType
import type.adapter.AncillaryType_ResponseAdapter

public object ProductLevelTwoNodeImpl_ResponseAdapter {
  public object ProductLevelTwoNode : Adapter<com.caltarix.common.fragment.ProductLevelTwoNode> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson match on that
     * index, so the order here must follow those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ancillaryType", "nextProductWhenAttached",
        "nextProductWhenNotAttached")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.caltarix.common.fragment.ProductLevelTwoNode {
      var _ancillaryType: AncillaryType? = null
      var _nextProductWhenAttached: com.caltarix.common.fragment.ProductLevelTwoNode.NextProductWhenAttached? = null
      var _nextProductWhenNotAttached: com.caltarix.common.fragment.ProductLevelTwoNode.NextProductWhenNotAttached? = null
      // Keys may arrive in any order, because each branch assigns only its own local; the loop
      // ends once selectName returns an index that no branch matches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ancillaryType = AncillaryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which the nested adapter needs for its
          // reader.rewind(); nullable() turns a JSON null into a null local.
          1 -> _nextProductWhenAttached = NextProductWhenAttached.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> _nextProductWhenNotAttached = NextProductWhenNotAttached.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If ancillaryType never appeared, the !! throws a NullPointerException; the two
      // next-product fields may stay null.
      return com.caltarix.common.fragment.ProductLevelTwoNode(
        ancillaryType = _ancillaryType!!,
        nextProductWhenAttached = _nextProductWhenAttached,
        nextProductWhenNotAttached = _nextProductWhenNotAttached
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.caltarix.common.fragment.ProductLevelTwoNode
    ) {
      writer.name("ancillaryType")
      AncillaryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ancillaryType)

      // For a null value, nullable() writes a JSON null, so every key is written even when the
      // value is empty.
      writer.name("nextProductWhenAttached")
      NextProductWhenAttached.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.nextProductWhenAttached)

      writer.name("nextProductWhenNotAttached")
      NextProductWhenNotAttached.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.nextProductWhenNotAttached)
    }
  }

  public object NextProductWhenAttached :
      Adapter<com.caltarix.common.fragment.ProductLevelTwoNode.NextProductWhenAttached> {
    /**
     * Only __typename is read in this pass; the rest of the same object is read by the leaf
     * fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.caltarix.common.fragment.ProductLevelTwoNode.NextProductWhenAttached {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the buffered reader to the start of the object, so
      // ProductLeafNode.fromJson sees every field, __typename included. It relies on the obj(true)
      // wrapping set up in the outer adapter.
      reader.rewind()
      val productLeafNode = ProductLeafNodeImpl_ResponseAdapter.ProductLeafNode.fromJson(reader,
          customScalarAdapters)
      return com.caltarix.common.fragment.ProductLevelTwoNode.NextProductWhenAttached(
        __typename = __typename!!,
        productLeafNode = productLeafNode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.caltarix.common.fragment.ProductLevelTwoNode.NextProductWhenAttached
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The leaf fields go into the same object right after __typename, with no nested object
      // around them, which matches how fromJson reads them from one object.
      ProductLeafNodeImpl_ResponseAdapter.ProductLeafNode.toJson(writer, customScalarAdapters,
          value.productLeafNode)
    }
  }

  public object NextProductWhenNotAttached :
      Adapter<com.caltarix.common.fragment.ProductLevelTwoNode.NextProductWhenNotAttached> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same read sequence as NextProductWhenAttached: read __typename, rewind, then
     * parse the object again as ProductLeafNode.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.caltarix.common.fragment.ProductLevelTwoNode.NextProductWhenNotAttached {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val productLeafNode = ProductLeafNodeImpl_ResponseAdapter.ProductLeafNode.fromJson(reader,
          customScalarAdapters)
      return com.caltarix.common.fragment.ProductLevelTwoNode.NextProductWhenNotAttached(
        __typename = __typename!!,
        productLeafNode = productLeafNode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.caltarix.common.fragment.ProductLevelTwoNode.NextProductWhenNotAttached
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProductLeafNodeImpl_ResponseAdapter.ProductLeafNode.toJson(writer, customScalarAdapters,
          value.productLeafNode)
    }
  }
}
