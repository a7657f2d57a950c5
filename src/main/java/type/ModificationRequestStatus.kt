/*
 * Declares only the UNKNOWN__ fallback, so safeValueOf returns UNKNOWN__ for every string.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class ModificationRequestStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ModificationRequestStatus", listOf())

    fun safeValueOf(rawValue: String): ModificationRequestStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
