/*
 * Seat choice input of an integer section and an Optional seat request, which has no default and
 * must be passed.
 */
package type

import com.apollographql.apollo3.api.Optional

data class SelectedSeatRequest(
  val section: Int,
  val `Seat`: Optional<SeatRequest?>,
)
