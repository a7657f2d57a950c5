/*
 * Hosts the Prime animation screen. onCreate inflates the layout and gets a presenter from the
 * application's PrimeInjector, onResume forwards to the presenter, and the presenter calls
 * showAnimationFragment to put the animation fragment in the container. When that fragment's
 * completion callback runs, the activity sets RESULT_OK and finishes.
 */
package com.caltarix.prime.primeanimation.view

import android.app.Activity
import android.os.Bundle
import com.caltarix.prime.R
import com.caltarix.prime.di.PrimeInjector
import com.caltarix.prime.di.PrimeInjectorProvider
import com.caltarix.prime.primeanimation.presentation.PrimeAnimationActivityPresenter
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.extensions.inTransaction

class PrimeAnimationActivity : LocaleAwareActivity(), PrimeAnimationActivityPresenter.View {

    private lateinit var presenter: PrimeAnimationActivityPresenter
    /**
     * The cast requires the Application to implement PrimeInjectorProvider, or it throws
     * ClassCastException.
     */
    private val primeInjector: PrimeInjector
        get() = (applicationContext as PrimeInjectorProvider).primeInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prime_animation)

        presenter = primeInjector.providePrimeAnimationActivityPresenter(this)
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

    override fun showAnimationFragment() {
        supportFragmentManager.inTransaction {
            replace(R.id.primeAnimationContainer, PrimeAnimationFragment.newInstance { setResult(Activity.RESULT_OK); finish() })
        }
    }
}
