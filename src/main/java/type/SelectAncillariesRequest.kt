/*
 * Holds ancillary selection input; bookingID and shoppingBasketID default to Optional.Absent, so
 * callers may leave them out, while flow and selection are required.
 */
package type

import com.apollographql.apollo3.api.Optional

data class SelectAncillariesRequest(
  val bookingID: Optional<String?> = Optional.Absent,
  val flow: AncillaryFlowType,
  val shoppingBasketID: Optional<String?> = Optional.Absent,
  val selection: AncillariesSelectionRequest,
)
