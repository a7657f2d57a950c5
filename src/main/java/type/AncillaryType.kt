package type

import com.apollographql.apollo3.api.EnumType

enum class AncillaryType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AncillaryType", listOf())

    fun safeValueOf(rawValue: String): AncillaryType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
