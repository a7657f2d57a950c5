/*
 * Declares only the UNKNOWN__ fallback, so safeValueOf returns UNKNOWN__ for every string and the
 * schema list is empty.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class AccommodationImageQuality(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AccommodationImageQuality", listOf())

    fun safeValueOf(rawValue: String): AccommodationImageQuality = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
