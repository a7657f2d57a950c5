package com.caltarix.ui.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing scale: each "x" step below small is smaller, each one above big is larger.
 */
object BrandDimens {
    val single: Dp = 1.dp
    val tiny: Dp = 2.dp
    val small2x: Dp = 4.dp
    val small1x: Dp = 8.dp
    val small: Dp = 12.dp
    val base: Dp = 16.dp
    val big: Dp = 24.dp
    val big1x: Dp = 32.dp
    val big2x: Dp = 40.dp
    val big3x: Dp = 48.dp
    val big4x: Dp = 56.dp
    val huge: Dp = 64.dp
}

object BrandElevation {
    val zero: Dp = 0.dp
    val tiny: Dp = 2.dp
    val default: Dp = 4.dp
}
