/*
 * Holds a start and end date as plain strings; no format or ordering is checked.
 */
package type

data class DateRange(
  val startDate: String,
  val endDate: String,
)
