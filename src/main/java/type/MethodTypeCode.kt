package type

import com.apollographql.apollo3.api.EnumType

enum class MethodTypeCode(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("MethodTypeCode", listOf())

    fun safeValueOf(rawValue: String): MethodTypeCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
