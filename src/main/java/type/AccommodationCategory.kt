package type

import com.apollographql.apollo3.api.EnumType

enum class AccommodationCategory(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AccommodationCategory", listOf())

    fun safeValueOf(rawValue: String): AccommodationCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
