/*
 * Serializes a SelectNonEssentialPostsellProductsRequest input object. shoppingId and buyerPhone
 * are always written, while productsToAdd and productsToRemove are written only when their
 * Optional is Present. Decoding always throws IllegalStateException. Like the other input
 * adapters, it writes fields without enclosing braces, so the caller must wrap it.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.SelectNonEssentialPostsellProductsRequest

object SelectNonEssentialPostsellProductsRequest_InputAdapter :
    Adapter<SelectNonEssentialPostsellProductsRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectNonEssentialPostsellProductsRequest =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelectNonEssentialPostsellProductsRequest
  ) {
    writer.name("shoppingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shoppingId)
    writer.name("buyerPhone")
    // buyerPhone goes through obj(), so it appears as a nested JSON object.
    PhoneInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.buyerPhone)
    // For example, Optional.Absent skips this block and sends no field, while Present(null) writes
    // "productsToAdd": null.
    if (value.productsToAdd is Optional.Present) {
      writer.name("productsToAdd")
      // The adapters wrap from the inside out: obj() writes each element as an object, list()
      // writes them in a JSON array, nullable() permits a null list, and present() unwraps the
      // Optional.
      PostsellToAdd_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.productsToAdd)
    }

    if (value.productsToRemove is Optional.Present) {
      writer.name("productsToRemove")
      // Same wrapping as above, but each list element is a plain string; a Present empty list is
      // written as [].
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.productsToRemove)
    }
  }
}
