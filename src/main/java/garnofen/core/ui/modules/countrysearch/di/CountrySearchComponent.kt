/*
 * Dagger component in CountrySearchScope that combines AppComponent's bindings with
 * CountrySearchModule to inject a CountrySearchFragment.
 */
package garnofen.core.ui.modules.countrysearch.di

import dagger.Component
import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment

@CountrySearchScope
@Component(dependencies = [AppComponent::class], modules = [CountrySearchModule::class])
interface CountrySearchComponent {
    fun inject(fragment: CountrySearchFragment)
}
