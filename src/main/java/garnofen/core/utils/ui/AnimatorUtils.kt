/*
 * Builds ValueAnimators that run forward or backward and pass each frame's value to a callback.
 * The caller must still start the animator it gets back.
 */
package garnofen.core.utils.ui

import android.animation.TimeInterpolator
import android.animation.ValueAnimator

object AnimatorUtils {
    fun valueAnimator(
        isForward: Boolean = true,
        duration: Long,
        interpolator: TimeInterpolator,
        updateListener: (Float) -> Unit
    ): ValueAnimator = when {
        // Forward runs from 0 to 1 and backward from 1 to 0, so one callback can play the same
        // animation in either direction.
        isForward -> ValueAnimator.ofFloat(0f, 1f)
        else -> ValueAnimator.ofFloat(1f, 0f)
    }.apply {
        addUpdateListener { updateListener(it.animatedValue as Float) }
        this.duration = duration
        this.interpolator = interpolator
    }

    fun valueAnimatorInt(
        isForward: Boolean = true,
        duration: Long,
        interpolator: TimeInterpolator,
        values: IntArray = intArrayOf(0, 100),
        updateListener: (Int) -> Unit
    ): ValueAnimator = when {
        // Backward plays the keyframes in reverse order, so the default 0, 100 becomes 100 to 0.
        isForward -> ValueAnimator.ofInt(*values)
        else -> ValueAnimator.ofInt(*values.reversedArray())
    }.apply {
        addUpdateListener { updateListener(it.animatedValue as Int) }
        this.duration = duration
        this.interpolator = interpolator
    }
}
