/*
 * Writes a UserPaymentInteractionRedirectRequest as JSON object fields for sending, and decoding
 * is unsupported. All five fields are written unconditionally: the two ids as strings and the
 * three enums through their response adapters.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.UserPaymentInteractionRedirectRequest

public object UserPaymentInteractionRedirectRequest_InputAdapter :
    Adapter<UserPaymentInteractionRedirectRequest> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPaymentInteractionRedirectRequest {
    // An input type has no place in a response, so any attempt to decode one throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPaymentInteractionRedirectRequest
  ) {
    // The caller must have opened the enclosing object, since only name and value pairs are
    // written here.
    writer.name("referenceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.referenceId)
    writer.name("redirectType")
    RedirectType_ResponseAdapter.toJson(writer, customScalarAdapters, value.redirectType)
    writer.name("shoppingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shoppingId)
    writer.name("shoppingType")
    ShoppingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.shoppingType)
    writer.name("interfaceType")
    InterfaceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.interfaceType)
  }
}
