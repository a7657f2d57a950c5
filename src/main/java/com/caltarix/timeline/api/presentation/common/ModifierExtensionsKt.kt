/*
 * Adds a modifier that calls back whenever the element's window position places it within the
 * device screen height.
 */
package com.caltarix.timeline.api.presentation.common

import android.content.res.Resources
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow

fun Modifier.onVisible(
    onVisibleCallback: () -> Unit,
    heightPercent: Int = 0,
    enabled: Boolean = true
) = when {
    enabled.not() -> this
    else -> with(Resources.getSystem().displayMetrics.heightPixels) {
        this@onVisible.then(
            Modifier.onGloballyPositioned { coordinates ->
                val childTolerance = coordinates.size.height * (heightPercent) / 100
                val y = coordinates.positionInWindow().y
                // Runs on every layout pass, so the callback can repeat. Example: a 200px-tall
                // element at 50% needs y above 0 and y+100 below the screen height.
                if (y > 0 && y + childTolerance < this) {
                    onVisibleCallback.invoke()
                }
            }
        )
    }
}
