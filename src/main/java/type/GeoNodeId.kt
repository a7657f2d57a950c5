/*
 * Wraps one Int id in a data class, so equality compares the id.
 */
package type

data class GeoNodeId(
  val id: Int,
)
