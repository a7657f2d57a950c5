/*
 * Reads and writes the JSON response of the applyItineraryCancellationPerk mutation with Apollo's
 * streaming reader and writer. The Data adapter handles the single top-level field and hands its
 * nested object to the ApplyItineraryCancellationPerk adapter, which reads or writes the one
 * Boolean success field. Both directions use the same field names and nesting, so what toJson
 * writes has the shape fromJson expects.
 */
package com.caltarix.widget.prime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.widget.prime.ApplyItineraryCancellationPerkAndroidMutation

public object ApplyItineraryCancellationPerkAndroidMutation_ResponseAdapter {
  public object Data : Adapter<ApplyItineraryCancellationPerkAndroidMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("applyItineraryCancellationPerk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyItineraryCancellationPerkAndroidMutation.Data {
      var _applyItineraryCancellationPerk: ApplyItineraryCancellationPerkAndroidMutation.ApplyItineraryCancellationPerk?
          = null

      while (true) {
        // selectName gives the position of the current field name in RESPONSE_NAMES, so 0 means
        // applyItineraryCancellationPerk; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the field's JSON object is opened and closed around
          // the inner read.
          0 -> _applyItineraryCancellationPerk =
              ApplyItineraryCancellationPerk.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyItineraryCancellationPerkAndroidMutation.Data(
        applyItineraryCancellationPerk = _applyItineraryCancellationPerk!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyItineraryCancellationPerkAndroidMutation.Data,
    ) {
      // Only the name and value are written here; the enclosing object braces come from the
      // caller, as obj() supplies them for the nested object.
      writer.name("applyItineraryCancellationPerk")
      ApplyItineraryCancellationPerk.obj().toJson(writer, customScalarAdapters,
          value.applyItineraryCancellationPerk)
    }
  }

  public object ApplyItineraryCancellationPerk :
      Adapter<ApplyItineraryCancellationPerkAndroidMutation.ApplyItineraryCancellationPerk> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyItineraryCancellationPerkAndroidMutation.ApplyItineraryCancellationPerk {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyItineraryCancellationPerkAndroidMutation.ApplyItineraryCancellationPerk(
        success = _success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplyItineraryCancellationPerkAndroidMutation.ApplyItineraryCancellationPerk,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
