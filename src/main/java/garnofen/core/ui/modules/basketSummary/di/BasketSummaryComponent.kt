/*
 * Dagger component for the basket summary screen that builds on AppComponent's bindings plus the
 * view-model, price-strategy and settings modules, and injects BasketSummaryFragment.
 */
package garnofen.core.ui.modules.basketSummary.di

import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.settings.di.SettingsModule
import dagger.Component

@BasketSummaryScope
@Component(dependencies = [AppComponent::class], modules = [
    BasketSummaryViewModelModule::class,
    PriceCalculatorStrategyModule::class,
    SettingsModule::class])
interface BasketSummaryComponent {

    fun inject(fragment: BasketSummaryFragment)

}
