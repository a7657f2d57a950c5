/*
 * Animates a progress bar while results are filtered. It runs a slow 7000 ms fill toward 90, then
 * on finish a 1000 ms fill to the bar's max that chains into a 100 ms collapse and hide.
 * startProgressBarAnimation must run before finishProgressBarAnimation, and it restores the size
 * and visibility that the collapse removed. The bar is held weakly, so once it is collected,
 * updates are skipped.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import garnofen.core.R
import garnofen.core.utils.ui.AnimatorUtils
import java.lang.ref.WeakReference

class ResultsFilterAnimationUtils(private val progressBar: WeakReference<ProgressBar>) {

    private val progressBarAnimator: ValueAnimator by lazy {
        AnimatorUtils.valueAnimatorInt(duration = 7000, interpolator = DecelerateInterpolator(), values = intArrayOf(0, 90)) {
            progressBar.get()?.progress = it
        }
    }

    private val finishProgressBarAnimator: ValueAnimator by lazy {
        val animator = AnimatorUtils.valueAnimatorInt(
            duration = 1000,
            interpolator = DecelerateInterpolator(),
            values = intArrayOf(getFinishCurrentProgress(), getMaxProgress())
        ) {
            progressBar.get()?.progress = it
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Chains the collapse onto the end of the fill to max.
            override fun onAnimationEnd(animation: Animator) {
                hideProgressBarAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator
    }

    private val hideProgressBarAnimator: ValueAnimator by lazy {
        val animator = AnimatorUtils.valueAnimator(duration = 100, interpolator = DecelerateInterpolator()) {
            progressBar.get()?.apply {
                // Scales the bar's current height by the animated value on each update, so the
                // shrink compounds from frame to frame.
                layoutParams.height = (this.height * it).toInt()
                requestLayout()
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                progressBar.get()?.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator
    }

    /**
     * The fallbacks 100 and 90 apply only when the bar has been collected.
     */
    private fun getMaxProgress() = progressBar.get()?.max ?: 100

    private fun getFinishCurrentProgress() = progressBar.get()?.progress ?: 90

    fun startProgressBarAnimation() {
        progressBar.get()?.apply {
            visibility = View.VISIBLE
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.half_spacing)
        }
        progressBarAnimator.start()
    }

    fun finishProgressBarAnimation() {
        if (progressBarAnimator.isRunning) {
            // Cancelling leaves progress where it stopped. For example, if it stopped at 55 with a
            // max of 100, the finish fill runs from 55 to 100.
            progressBarAnimator.cancel()
        }
        // The values captured at lazy creation are stale by this point, so they are refreshed
        // before each start.
        finishProgressBarAnimator.setIntValues(getFinishCurrentProgress(), getMaxProgress())
        finishProgressBarAnimator.start()
    }
}
