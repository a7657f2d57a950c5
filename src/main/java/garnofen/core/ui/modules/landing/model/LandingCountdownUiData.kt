/*
 * Holds a countdown target time and three string pairs; each getter returns a pair's first value
 * normally and its second while blinking, so one shouldBlink flag switches all three together.
 */
package garnofen.core.ui.modules.landing.model

import java.time.LocalDateTime

data class LandingCountdownUiData(
    val timeUntilFinish: LocalDateTime,
    private val background: Pair<String, String>,
    private val textAndBox: Pair<String, String>,
    private val numberText: Pair<String, String>
) {
    fun getBackground(shouldBlink: Boolean): String {
        return if (shouldBlink) background.second else background.first
    }

    fun getTextAndBox(shouldBlink: Boolean): String {
        return if (shouldBlink) textAndBox.second else textAndBox.first
    }

    fun getNumberText(shouldBlink: Boolean): String {
        return if (shouldBlink) numberText.second else numberText.first
    }
}
