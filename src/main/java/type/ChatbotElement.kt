/*
 * Provides a shared ChatbotElement ObjectType on the companion object; the class carries no data.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ChatbotElement {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotElement").build()
  }
}
