/*
 * Declares only the fallback constant, so safeValueOf maps any string to UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class GeoType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("GeoType", listOf())

    fun safeValueOf(rawValue: String): GeoType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
