/*
 * Declares the landing component, which depends on AppComponent, uses LandingViewModelModule and
 * injects LandingFragment.
 */
package garnofen.core.ui.modules.landing.di

import dagger.Component
import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.landing.LandingFragment

@LandingScope
@Component(dependencies = [AppComponent::class], modules = [LandingViewModelModule::class])
interface LandingComponent {
    fun inject(fragment: LandingFragment)
}
