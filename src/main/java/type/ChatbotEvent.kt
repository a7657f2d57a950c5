/*
 * Immutable chatbot event input with six required fields, one of them a nested ChatbotContext.
 */
package type

data class ChatbotEvent(
  val name: String,
  val timezone: String,
  val sessionId: String,
  val channel: ChatbotChannel,
  val context: ChatbotContext,
  val message: String,
)
