/*
 * Sizes a text composable to the width of its widest laid-out line, not to the width it is
 * offered. It composes the caller's content twice in one SubcomposeLayout. The content must pass
 * the given callback to its text's onTextLayout.
 */
package com.caltarix.accommodation.widget.presentation.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextLayoutResult
import kotlin.math.ceil

@Composable
fun WrapContentText(
    modifier: Modifier = Modifier,
    textComposable: @Composable (
        onTextLayout: (TextLayoutResult) -> Unit
    ) -> Unit
) {
    SubcomposeLayout(modifier) { constraints ->
        // First pass measures the widest text line; the second lays out the content at exactly that width.
        var measuredTextWidth = 0
        val measureViewMeasurable = subcompose("measureView") {
            // Each line's width is its right edge minus its left edge, rounded up, and the largest
            // one is kept. For example, lines of 120.3 and 87.9 px give 121.
            textComposable { result ->
                measuredTextWidth = (0 until result.lineCount).maxOf { line ->
                    ceil(result.getLineRight(line) - result.getLineLeft(line))
                        .toInt()
                }
            }
        }
        // This placeable is thrown away. The measure is done only so that the text is laid out and
        // the callback sets measuredTextWidth before it is read. Only the first emitted child is
        // used.
        measureViewMeasurable[0].measure(constraints)
        val textWidth = measuredTextWidth
        val contentMeasurable = subcompose("content") {
            textComposable {}
        }
        // Setting the minimum and maximum to the same value forces the content to exactly the
        // measured width.
        val contentPlaceable = contentMeasurable[0].measure(
            constraints.copy(
                minWidth = textWidth,
                maxWidth = textWidth
            )
        )
        // The reported width is the measured text width, and the height comes from the second pass
        // at that width.
        layout(textWidth, contentPlaceable.height) {
            contentPlaceable.place(0, 0)
        }
    }
}
