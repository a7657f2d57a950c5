/*
 * Apollo adapters that read and write the response of AncillariesRetailingEvaluationQuery. Data
 * reads the top-level ancillariesRetailingEvaluation object and hands it to the nested
 * AncillariesRetailingEvaluation adapter. That adapter reads the ancillariesToSkip list through
 * AncillaryType_ResponseAdapter, and toJson writes the same shape back. Both readers loop over
 * field names with selectName against their RESPONSE_NAMES and stop at the first result they do
 * not handle, so any field they never reach stays null.
 */
package com.caltarix.common.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.caltarix.common.AncillariesRetailingEvaluationQuery
import type.adapter.AncillaryType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AncillariesRetailingEvaluationQuery_ResponseAdapter {
  object Data : Adapter<AncillariesRetailingEvaluationQuery.Data> {
    /**
     * selectName returns a position in this list, so 0 means ancillariesRetailingEvaluation. A new
     * field needs both a name appended here and a matching branch in the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("ancillariesRetailingEvaluation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AncillariesRetailingEvaluationQuery.Data {
      var ancillariesRetailingEvaluation: AncillariesRetailingEvaluationQuery.AncillariesRetailingEvaluation? = null

      // The loop runs until selectName returns anything other than 0. A field that comes back
      // several times keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object with the inner adapter. nullable() turns a JSON null
          // into a Kotlin null instead of a failure.
          0 -> ancillariesRetailingEvaluation = AncillariesRetailingEvaluation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AncillariesRetailingEvaluationQuery.Data(
        ancillariesRetailingEvaluation = ancillariesRetailingEvaluation
      )
    }

    /**
     * Writes the field name first, then the value; nullable() writes a null value as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AncillariesRetailingEvaluationQuery.Data) {
      writer.name("ancillariesRetailingEvaluation")
      AncillariesRetailingEvaluation.obj().nullable().toJson(writer, customScalarAdapters, value.ancillariesRetailingEvaluation)
    }
  }

  object AncillariesRetailingEvaluation : Adapter<AncillariesRetailingEvaluationQuery.AncillariesRetailingEvaluation> {
    /**
     * Holds the only field this adapter reads, at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("ancillariesToSkip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AncillariesRetailingEvaluationQuery.AncillariesRetailingEvaluation {
      var ancillariesToSkip: List<type.AncillaryType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies AncillaryType_ResponseAdapter to each array element, so a two-element
          // array gives a two-item list. A JSON null gives null, not an empty list.
          0 -> ancillariesToSkip = AncillaryType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AncillariesRetailingEvaluationQuery.AncillariesRetailingEvaluation(
        ancillariesToSkip = ancillariesToSkip
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AncillariesRetailingEvaluationQuery.AncillariesRetailingEvaluation) {
      // Mirrors the reader: the name first, then the list, or JSON null when ancillariesToSkip is
      // null.
      writer.name("ancillariesToSkip")
      AncillaryType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.ancillariesToSkip)
    }
  }
}
