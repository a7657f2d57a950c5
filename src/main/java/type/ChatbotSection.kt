/*
 * Holds only a shared ObjectType descriptor named ChatbotSection, built once by its companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ChatbotSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotSection").build()
  }
}
