/*
 * Maps the GraphQL enum's raw strings to constants; with UNKNOWN__ the only constant, every input
 * resolves to it.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class AccommodationImageType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AccommodationImageType", listOf())

    fun safeValueOf(rawValue: String): AccommodationImageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
