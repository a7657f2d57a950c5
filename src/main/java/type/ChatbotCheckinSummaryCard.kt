/*
 * Holds a single ChatbotCheckinSummaryCard ObjectType on the companion object and has no fields.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ChatbotCheckinSummaryCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChatbotCheckinSummaryCard").build()
  }
}
