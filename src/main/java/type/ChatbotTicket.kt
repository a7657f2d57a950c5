package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds only a shared ObjectType descriptor named ChatbotTicket, built once by its companion.
 */
class ChatbotTicket {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotTicket").build()
  }
}
