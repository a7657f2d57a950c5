/*
 * Declares only the UNKNOWN__ fallback, so safeValueOf returns UNKNOWN__ for every input string.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class InvoiceRequestStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("InvoiceRequestStatus", listOf())

    fun safeValueOf(rawValue: String): InvoiceRequestStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
