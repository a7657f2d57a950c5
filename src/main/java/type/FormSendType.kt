/*
 * Converts the GET or POST send method from its wire string; any other string, such as lowercase
 * "post", becomes UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class FormSendType(
  val rawValue: String,
) {
  GET("GET"),
  POST("POST"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("FormSendType", listOf("GET", "POST"))

    fun safeValueOf(rawValue: String): FormSendType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
