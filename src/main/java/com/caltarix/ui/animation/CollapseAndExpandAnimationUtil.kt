package com.caltarix.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Height animations that open a view to its natural height or close it to nothing.
 */
object CollapseAndExpandAnimationUtil {

    private const val DURATION_MS = 250L

    /**
     * Shows [view], growing it from zero to the height its content asks for.
     */
    @JvmStatic
    fun expand(view: View) {
        expandAnimator(view).start()
    }

    /**
     * As [expand], with the view fading in while it grows.
     */
    @JvmStatic
    fun expandAndFadeIn(view: View) {
        view.alpha = 0f
        val animator = expandAnimator(view)
        animator.addUpdateListener { view.alpha = it.animatedFraction }
        animator.start()
    }

    /**
     * Hides [view]; with [animate] it shrinks to zero first. [listener] hears the animation, and
     * [container] is laid out again once the view is gone.
     */
    @JvmStatic
    fun collapse(view: View, animate: Boolean, listener: Animator.AnimatorListener?, container: View) {
        if (!animate) {
            view.visibility = View.GONE
            container.requestLayout()
            return
        }
        val animator = ValueAnimator.ofInt(view.measuredHeight, 0).setDuration(DURATION_MS)
        animator.addUpdateListener { setHeight(view, it.animatedValue as Int) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT)
                container.requestLayout()
            }
        })
        listener?.let { animator.addListener(it) }
        animator.start()
    }

    private fun expandAnimator(view: View): ValueAnimator {
        val width = (view.parent as? View)?.width?.takeIf { it > 0 }
        val widthSpec = if (width != null) {
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = view.measuredHeight
        setHeight(view, 0)
        view.visibility = View.VISIBLE
        val animator = ValueAnimator.ofInt(0, targetHeight).setDuration(DURATION_MS)
        animator.addUpdateListener { setHeight(view, it.animatedValue as Int) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        })
        return animator
    }

    private fun setHeight(view: View, height: Int) {
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }
}
