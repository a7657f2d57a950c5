/*
 * Converts booking display states between wire strings and constants.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class BookingDisplayStatus(
  val rawValue: String,
) {
  CONFIRMED("CONFIRMED"),
  PENDING("PENDING"),
  CANCELLED("CANCELLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of the schema list; it exists only as the fallback of safeValueOf.
     */
    val type: EnumType = EnumType("BookingDisplayStatus", listOf("CONFIRMED", "PENDING", "CANCELLED"))

    fun safeValueOf(rawValue: String): BookingDisplayStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
