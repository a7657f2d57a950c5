/*
 * Writes a MembershipProductEvaluationRequest as JSON fields for sending; the type cannot be read
 * back. All four fields are required and are written in a fixed order: three strings, then a
 * nested shoppingInfo object handed to ShoppingInfo_InputAdapter.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.MembershipProductEvaluationRequest

public object MembershipProductEvaluationRequest_InputAdapter :
    Adapter<MembershipProductEvaluationRequest> {
  /**
   * Any attempt to read this type fails with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MembershipProductEvaluationRequest = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MembershipProductEvaluationRequest,
  ) {
    writer.name("paymentInstrumentToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentInstrumentToken)
    writer.name("creditCardBin")
    StringAdapter.toJson(writer, customScalarAdapters, value.creditCardBin)
    writer.name("creditCardDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.creditCardDate)
    writer.name("shoppingInfo")
    // obj() wraps the nested adapter so that shoppingInfo's fields are written inside their own
    // begin and end object.
    ShoppingInfo_InputAdapter.obj().toJson(writer, customScalarAdapters, value.shoppingInfo)
  }
}
