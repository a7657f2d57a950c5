/*
 * Dagger component that takes AppComponent as a dependency and fills InsuranceOptionsFragment's
 * injected members.
 */
package garnofen.core.ui.modules.insurance.options.di

import dagger.Component
import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment

@Component(dependencies = [AppComponent::class])
interface InsuranceOptionsComponent {
    fun inject(insuranceOptionsFragment: InsuranceOptionsFragment)
}
