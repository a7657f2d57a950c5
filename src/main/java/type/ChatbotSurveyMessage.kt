/*
 * Holds only a shared ObjectType descriptor named ChatbotSurveyMessage, built once by its
 * companion.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ChatbotSurveyMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotSurveyMessage").build()
  }
}
