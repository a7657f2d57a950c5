/*
 * Replaces a card's background with a rectangle that has rounded corners. It is filled with a
 * linear gradient running left to right from the pair's first color to its second.
 */
package garnofen.core.utils.ui

import android.graphics.drawable.GradientDrawable
import garnofen.core.R
import com.google.android.material.card.MaterialCardView

fun MaterialCardView.setCardGradientBackground(backgroundColors: Pair<Int, Int>) {
    val radius =
        this.context.resources.getDimension(R.dimen.normal_spacing)
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    gradientDrawable.colors =
        intArrayOf(
            backgroundColors.first,
            backgroundColors.second
        )
    gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
    gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
    gradientDrawable.cornerRadius = radius
    this.background = gradientDrawable
}
