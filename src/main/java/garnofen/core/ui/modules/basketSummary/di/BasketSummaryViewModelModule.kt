/*
 * Binds BasketSummaryViewModel into Dagger's multibound ViewModel map under its own class key, so
 * a map-based factory can create it on request.
 */
package garnofen.core.ui.modules.basketSummary.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.basketSummary.model.BasketSummaryViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BasketSummaryViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BasketSummaryViewModel::class)
    abstract fun provideBasketSummaryViewModel(viewModel: BasketSummaryViewModel): ViewModel

}
