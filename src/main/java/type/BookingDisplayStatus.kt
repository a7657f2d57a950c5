package type

import com.apollographql.apollo3.api.EnumType

enum class BookingDisplayStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BookingDisplayStatus", listOf())

    fun safeValueOf(rawValue: String): BookingDisplayStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
