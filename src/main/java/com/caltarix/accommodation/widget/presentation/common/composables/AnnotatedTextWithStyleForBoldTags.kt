/*
 * Parses a string with <b>…</b> markers into an AnnotatedString, removing the markers and styling
 * each enclosed run, and then hands the result to a caller-supplied composable.
 */
package com.caltarix.accommodation.widget.presentation.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

private const val BOLD_OPEN = "<b>"
private const val BOLD_CLOSE = "</b>"

/**
 * Hands [content] the [text] without its <b> tags, the parts inside them bold and drawn in
 * [colors]: as a gradient with [useGradient], else in the first colour.
 */
@Composable
fun AnnotatedTextWithStyleForBoldTags(
    text: String,
    colors: List<Color>,
    useGradient: Boolean,
    content: @Composable (AnnotatedString) -> Unit
) {
    // A gradient needs at least two colours. With fewer colours, or with useGradient off, the bold
    // text uses the first colour, or Color.Unspecified when the list is empty.
    val boldStyle = if (useGradient && colors.size > 1) {
        SpanStyle(fontWeight = FontWeight.Bold, brush = Brush.horizontalGradient(colors))
    } else {
        SpanStyle(fontWeight = FontWeight.Bold, color = colors.firstOrNull() ?: Color.Unspecified)
    }
    content(
        buildAnnotatedString {
            var rest = text
            while (rest.isNotEmpty()) {
                val open = rest.indexOf(BOLD_OPEN)
                val close = rest.indexOf(BOLD_CLOSE, open + BOLD_OPEN.length)
                // An unmatched <b>, or no tag left, appends the remainder as plain text with its
                // tags kept, so "a<b>b" stays "a<b>b". With "x<b>y</b>z", the loop appends "x",
                // then a bold "y", then "z" in the next pass.
                if (open < 0 || close < 0) {
                    append(rest)
                    break
                }
                append(rest.substring(0, open))
                withStyle(boldStyle) { append(rest.substring(open + BOLD_OPEN.length, close)) }
                rest = rest.substring(close + BOLD_CLOSE.length)
            }
        }
    )
}
