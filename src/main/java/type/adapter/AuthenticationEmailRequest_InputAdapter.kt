/*
 * Serializes an AuthenticationEmailRequest into GraphQL input JSON. The required email is always
 * written first, followed by three optional fields in fixed order, each only when
 * Optional.Present. Decoding always throws.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import type.AuthenticationEmailRequest

object AuthenticationEmailRequest_InputAdapter : Adapter<AuthenticationEmailRequest> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthenticationEmailRequest,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // Absent omits the key, while Present(null) writes an explicit null through
    // NullableStringAdapter; recaptchaV2Response follows the same rule.
    if (value.landingPagePath is Optional.Present) {
      writer.name("landingPagePath")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.landingPagePath)
    }
    if (value.recaptchaV2Response is Optional.Present) {
      writer.name("recaptchaV2Response")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.recaptchaV2Response)
    }
    // NullableBooleanAdapter writes true, false or null. So Present(false) still emits
    // "newsletterSubscribed": false, unlike Absent, which omits the key.
    if (value.newsletterSubscribed is Optional.Present) {
      writer.name("newsletterSubscribed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.newsletterSubscribed)
    }
  }

  /**
   * This type is only sent, never received, so any attempt to decode one throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthenticationEmailRequest = throw
      IllegalStateException("Input type used in output position")
}
