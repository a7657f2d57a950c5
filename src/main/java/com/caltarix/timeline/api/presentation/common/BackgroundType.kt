/*
 * Sealed choice between a two-color gradient and a single-color background, with colors held as
 * Int.
 */
package com.caltarix.timeline.api.presentation.common

sealed class BackgroundType {
    data class GradientBackground(val startColor: Int, val endColor: Int) : BackgroundType()
    data class NormalBackground(val color: Int) : BackgroundType()
}
