/*
 * Value holder for a page event's name, timezone, session id, channel and context, whose equals,
 * hashCode and toString all use the same five fields in the same order.
 */
package type

class ChatbotPageEvent(
  val name: String,
  val timezone: String,
  val sessionId: String,
  val channel: type.ChatbotChannel,
  val context: ChatbotContext,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatbotPageEvent) return false
    if (name != other.name) return false
    if (timezone != other.timezone) return false
    if (sessionId != other.sessionId) return false
    if (channel != other.channel) return false
    if (context != other.context) return false
    return true
  }

  /**
   * Each later field multiplies the running result by 31 and adds its own hash; with just two
   * fields a and b this gives 31 * a.hashCode() + b.hashCode().
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + timezone.hashCode()
    result = 31 * result + sessionId.hashCode()
    result = 31 * result + channel.hashCode()
    result = 31 * result + context.hashCode()
    return result
  }

  override fun toString(): String =
      "ChatbotPageEvent(name=$name, timezone=$timezone, sessionId=$sessionId, channel=$channel, context=$context)"
}
