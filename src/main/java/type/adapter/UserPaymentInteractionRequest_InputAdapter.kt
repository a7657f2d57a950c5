/*
 * Serializes a UserPaymentInteractionRequest holding one nested, required payment interaction id;
 * reading one back throws.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.UserPaymentInteractionRequest

object UserPaymentInteractionRequest_InputAdapter : Adapter<UserPaymentInteractionRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPaymentInteractionRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPaymentInteractionRequest
  ) {
    // obj() puts UserPaymentInteractionIdInput_InputAdapter's id field inside its own JSON object;
    // with no present() or nullable() in the chain, the field is always written and its value must
    // not be null.
    writer.name("userPaymentInteractionId")
    UserPaymentInteractionIdInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.userPaymentInteractionId)
  }
}
