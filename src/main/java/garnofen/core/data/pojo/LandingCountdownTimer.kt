/*
 * Immutable value holding an enabled flag plus three strings, each with a Dark-suffixed
 * counterpart.
 */
package garnofen.core.data.pojo

data class LandingCountdownTimer(
    val enabled: Boolean,
    val background: String,
    val textAndBox: String,
    val numberText: String,
    val backgroundDark: String,
    val textAndBoxDark: String,
    val numberTextDark: String
)
