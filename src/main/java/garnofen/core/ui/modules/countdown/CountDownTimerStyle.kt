/*
 * Holds three colour strings for the countdown card: background, text and box, and number text.
 */
package garnofen.core.ui.modules.countdown

data class CountDownTimerStyle(
    val cardBackgroundColor: String,
    val textAndBoxColor: String,
    val numberTextColor: String
)
