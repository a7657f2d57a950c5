/*
 * Declares the ChatbotAirport GraphQL type as a shared companion ObjectType built by name only.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ChatbotAirport {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotAirport").build()
  }
}
