/*
 * Pairs a passenger number with optional seat selections; selection has no default and must be
 * passed.
 */
package type

import com.apollographql.apollo3.api.Optional

data class PassengerSeatsSelectionRequest(
    val passenger: Int,
    val selection: Optional<List<SelectedSeatRequest>>,
)
