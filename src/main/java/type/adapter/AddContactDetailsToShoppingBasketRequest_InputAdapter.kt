/*
 * Serializes an AddContactDetailsToShoppingBasketRequest into GraphQL input JSON and refuses to
 * read one back. toJson writes only name/value pairs into an object the caller has already opened,
 * so it adds no braces of its own. When the adapter is nested, the braces come from an obj()
 * wrapper. The two required strings always come first. After them, each of the nine optional
 * fields follows in a fixed order, and only when it is Optional.Present.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import type.AddContactDetailsToShoppingBasketRequest

object AddContactDetailsToShoppingBasketRequest_InputAdapter :
  Adapter<AddContactDetailsToShoppingBasketRequest> {
  /**
   * Output order follows the statements below. For example, a request whose only optional field is
   * email = Present("a@b") produces the members shoppingId, name and email, in that order.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddContactDetailsToShoppingBasketRequest,
  ) {
    // shoppingId and name are written unconditionally with the non-null StringAdapter, so every
    // serialized request carries both keys.
    writer.name("shoppingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shoppingId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // Absent leaves the key out entirely. Present(null) writes an explicit "lastName": null,
    // because present() unwraps the Optional and NullableStringAdapter accepts null. The same rule
    // holds for every block below.
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.address)
    }
    if (value.cityName is Optional.Present) {
      writer.name("cityName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.cityName)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.country)
    }
    if (value.postcode is Optional.Present) {
      writer.name("postcode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.postcode)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.phoneNumber)
    }
    if (value.countryPhoneNumber is Optional.Present) {
      writer.name("countryPhoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.countryPhoneNumber)
    }
    if (value.typePhoneNumber is Optional.Present) {
      writer.name("typePhoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.typePhoneNumber)
    }
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.countryCode)
    }
  }

  /**
   * Input types are only ever sent, so decoding is unsupported and any call throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddContactDetailsToShoppingBasketRequest = throw
      IllegalStateException("Input type used in output position")
}
