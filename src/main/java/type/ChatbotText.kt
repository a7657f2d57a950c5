/*
 * Value holder for a piece of user text together with its timezone, session id, channel and
 * context, with equality, hashing and printing all taken over the five fields.
 */
package type

class ChatbotText(
  val text: String,
  val timezone: String,
  val sessionId: String,
  val channel: type.ChatbotChannel,
  val context: ChatbotContext,
) {
  override fun equals(other: Any?): Boolean {
    // A reference match returns early; otherwise the fields are compared one at a time and the
    // first mismatch returns false.
    if (this === other) return true
    if (other !is ChatbotText) return false
    if (text != other.text) return false
    if (timezone != other.timezone) return false
    if (sessionId != other.sessionId) return false
    if (channel != other.channel) return false
    if (context != other.context) return false
    return true
  }

  override fun hashCode(): Int {
    var result = text.hashCode()
    result = 31 * result + timezone.hashCode()
    result = 31 * result + sessionId.hashCode()
    result = 31 * result + channel.hashCode()
    result = 31 * result + context.hashCode()
    return result
  }

  /**
   * Every field is interpolated, including the full text, so the printed form grows with the
   * length of the message.
   */
  override fun toString(): String =
      "ChatbotText(text=$text, timezone=$timezone, sessionId=$sessionId, channel=$channel, context=$context)"
}
