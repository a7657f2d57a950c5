/*
 * Declares the ChatbotCheckinBag GraphQL type as a companion ObjectType with no extra builder
 * settings.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ChatbotCheckinBag {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotCheckinBag").build()
  }
}
