/*
 * Read-only request holding a session id, a message id and a feedback value, with equality and
 * hashing taken field by field so objects with equal contents compare equal.
 */
package type

class ChatbotFeedbackRequest(
  val sessionId: String,
  val messageId: String,
  val feedback: type.ChatbotFeedback,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatbotFeedbackRequest) return false
    if (sessionId != other.sessionId) return false
    if (messageId != other.messageId) return false
    if (feedback != other.feedback) return false
    return true
  }

  /**
   * Starts from the sessionId hash, then for each later field multiplies by 31 and adds that
   * field's hash, so the order of the fields affects the result.
   */
  override fun hashCode(): Int {
    var result = sessionId.hashCode()
    result = 31 * result + messageId.hashCode()
    result = 31 * result + feedback.hashCode()
    return result
  }

  override fun toString(): String =
      "ChatbotFeedbackRequest(sessionId=$sessionId, messageId=$messageId, feedback=$feedback)"
}
