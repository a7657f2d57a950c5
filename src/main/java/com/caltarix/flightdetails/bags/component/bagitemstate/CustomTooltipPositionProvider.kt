package com.caltarix.flightdetails.bags.component.bagitemstate

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class CustomTooltipPositionProvider : PopupPositionProvider {

    // Places the popup above the anchor, aligned with the anchor's right edge.
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val offsetInPixels = (Dp(value = 8f).value * Resources.getSystem().displayMetrics.density).toInt()

        // Right edges line up, e.g. anchor left 100, width 40, popup width 200 gives x = -60.
        // Nothing clamps to windowSize. The popup's bottom sits 8dp above the anchor's top.
        return IntOffset(
            x = anchorBounds.left + (anchorBounds.width - popupContentSize.width),
            y = anchorBounds.top - popupContentSize.height - offsetInPixels
        )
    }
}
