/*
 * Builds the welcome screen in code, without a layout: a frame in the Prime secondary colour with
 * the logo centred, starting invisible at zero size. onViewCreated then animates the logo to full
 * size and opacity. The callback lives only in a field set by newInstance, so a fragment the
 * system recreates from saved state has none, and its end action does nothing.
 */
package com.caltarix.prime.primeanimation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.caltarix.prime.R

/**
 * The membership's welcome animation: the membership's logo grows and fades in on its colour, then
 * [onFinished] is called once.
 */
class PrimeAnimationFragment : Fragment() {

    private var onFinished: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val logo = ImageView(context).apply {
            setImageResource(R.drawable.ic_prime_logo_cars_negative)
            contentDescription = getString(R.string.prime_tab_title)
            // These zero values are the animation's starting point; the logo grows from them to 1.
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
        }
        return FrameLayout(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.secondary_prime))
            addView(logo, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    /**
     * The logo is child 0 because onCreateView adds it as the frame's only child. Clearing
     * onFinished after the call keeps it from running twice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ViewGroup).getChildAt(0).animate()
            .alpha(1f).scaleX(1f).scaleY(1f)
            .setDuration(ANIMATION_DURATION)
            .withEndAction { onFinished?.invoke(); onFinished = null }
    }

    companion object {
        /**
         * setDuration takes milliseconds, so the animation lasts 1.5 seconds.
         */
        const val ANIMATION_DURATION = 1_500L

        fun newInstance(onFinished: () -> Unit): PrimeAnimationFragment =
            PrimeAnimationFragment().apply { this.onFinished = onFinished }
    }
}
