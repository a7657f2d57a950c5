/*
 * Maps server strings to VoucherCodeType; the EnumType lists no values, and safeValueOf returns
 * UNKNOWN__ for any string.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class VoucherCodeType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("VoucherCodeType", listOf())

    fun safeValueOf(rawValue: String): VoucherCodeType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
