/*
 * Fast-track section input; its Optional fields keep an omitted value apart from an explicit null.
 */
package type

import com.apollographql.apollo3.api.Optional

data class FastTrackSection(
  val airportCode: String,
  val flightNumber: Optional<String?>,
  val entryDateTime: Optional<String?>
)
