/*
 * Dagger component that fills the injected members of the four explained-page fragments. It draws
 * its bindings from an AppComponent dependency, which must be supplied when it is built, and each
 * inject overload serves one fragment class.
 */
package garnofen.core.ui.modules.insurance.explained.di

import dagger.Component
import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.insurance.explained.DynamicInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.LimitedInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.PremiumInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.ZeroExcessInsuranceExplainedFragment

@Component(dependencies = [AppComponent::class])
interface InsuranceExplainedComponent {
    fun inject(fragment: DynamicInsuranceExplainedFragment)
    fun inject(fragment: LimitedInsuranceExplainedFragment)
    fun inject(fragment: PremiumInsuranceExplainedFragment)
    fun inject(fragment: ZeroExcessInsuranceExplainedFragment)
}
