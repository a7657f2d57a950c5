/*
 * Input context whose three fields default to Optional.Absent, so callers set only the values they
 * know.
 */
package type

import com.apollographql.apollo3.api.Optional

data class ChatbotContext(
  val bookingId: Optional<kotlin.Long> = Optional.Absent,
  val email: Optional<String> = Optional.Absent,
  val customParams: Optional<List<ChatbotCustomParams>> = Optional.Absent,
)
