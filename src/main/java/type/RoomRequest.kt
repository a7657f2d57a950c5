/*
 * Room input with a required adult count and an Optional, nullable list of children's ages.
 */
package type

import com.apollographql.apollo3.api.Optional

data class RoomRequest(
  val numAdults: Int,
  val childrenAges: Optional<List<Int>?>,
)
