/*
 * Exposes the ChatbotEditTravellerModalMessage type name as one companion ObjectType, built once.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ChatbotEditTravellerModalMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotEditTravellerModalMessage").build()
  }
}
