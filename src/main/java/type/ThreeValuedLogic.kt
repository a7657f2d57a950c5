/*
 * Maps server strings to an enum whose only listed value is TRUE: safeValueOf("TRUE") gives TRUE,
 * and "FALSE" or anything else gives UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class ThreeValuedLogic(
  val rawValue: String,
) {
  TRUE("TRUE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ThreeValuedLogic", listOf("TRUE"))

    fun safeValueOf(rawValue: String): ThreeValuedLogic = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
