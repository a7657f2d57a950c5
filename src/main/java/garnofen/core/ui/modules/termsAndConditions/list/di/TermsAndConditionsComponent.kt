package garnofen.core.ui.modules.termsAndConditions.list.di

import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment

/**
 * The terms list screen's graph, built by DaggerTermsAndConditionsComponent on top of the AppComponent.
 */
interface TermsAndConditionsComponent {
    fun inject(fragment: TermsAndConditionsFragment)
}
