/*
 * Immutable input of section, passenger count and type string, where equality compares all three.
 */
package type

data class CabinBagsRequest(
  val section: Int,
  val numPassenger: Int,
  val type: String,
)
