/*
 * Provides the ChatbotCard object type through its companion object; instances of the class hold
 * nothing.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ChatbotCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotCard").build()
  }
}
