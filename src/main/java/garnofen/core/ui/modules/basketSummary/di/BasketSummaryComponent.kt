package garnofen.core.ui.modules.basketSummary.di

import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import dagger.Subcomponent

@BasketSummaryScope
@Subcomponent(modules = [
    BasketSummaryViewModelModule::class,
    PriceCalculatorStrategyModule::class,
    SettingsModule::class])
interface BasketSummaryComponent {

    fun inject(fragment: BasketSummaryFragment)

}
