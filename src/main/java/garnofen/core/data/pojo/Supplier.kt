/*
 * Supplier value holding a name plus three strings, each with a dark-prefixed counterpart, and the
 * generated equality compares all seven.
 */
package garnofen.core.data.pojo

data class Supplier(
    val name: String,
    val preferredBorderColor: String,
    val preferredTextColor: String,
    val preferredLogo: String,
    val darkPreferredBorderColor: String,
    val darkPreferredTextColor: String,
    val darkPreferredLogo: String
)
