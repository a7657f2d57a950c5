/*
 * Writes an AddProductToShoppingBasketRequest as GraphQL input JSON. It hands nested values to
 * other adapters: the shopping type goes to ShoppingType_ResponseAdapter, and the product and
 * total price go to input-object adapters wrapped by obj(). Optional fields appear only when
 * Present, and decoding always throws.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.AddProductToShoppingBasketRequest

object AddProductToShoppingBasketRequest_InputAdapter :
  Adapter<AddProductToShoppingBasketRequest> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddProductToShoppingBasketRequest,
  ) {
    // nullable() lets a Present(null) shopping type be written as JSON null instead of reaching
    // the wrapped adapter.
    if (value.shoppingType is Optional.Present) {
      writer.name("shoppingType")
      ShoppingType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.shoppingType)
    }
    writer.name("shoppingBasketId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shoppingBasketId)
    writer.name("product")
    // obj() opens and closes the nested JSON object around ProductIdRequest_InputAdapter, which
    // writes only the fields.
    ProductIdRequest_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.product)
    if (value.totalPrice is Optional.Present) {
      writer.name("totalPrice")
      // The chain is applied inside out: obj() adds the braces, nullable() allows null, and
      // present() unwraps the Optional first.
      MoneyRequest_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.totalPrice)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddProductToShoppingBasketRequest = throw
      IllegalStateException("Input type used in output position")
}
