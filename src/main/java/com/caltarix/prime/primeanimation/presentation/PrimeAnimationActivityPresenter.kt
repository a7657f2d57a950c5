package com.caltarix.prime.primeanimation.presentation

/**
 * The membership's welcome animation screen: it plays the animation each time it comes to the front.
 */
class PrimeAnimationActivityPresenter(private val view: View) {

    fun onResume() {
        view.showAnimationFragment()
    }

    interface View {
        fun showAnimationFragment()
    }
}
