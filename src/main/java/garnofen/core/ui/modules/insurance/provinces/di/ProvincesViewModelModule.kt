/*
 * Adds ProvincesViewModel to a Dagger multibound map of ViewModel, keyed by its class through
 * ViewModelKey; @Binds only aliases the type, so Dagger builds it however ProvincesViewModel is
 * provided.
 */
package garnofen.core.ui.modules.insurance.provinces.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.insurance.provinces.viewmodel.ProvincesViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ProvincesViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ProvincesViewModel::class)
    abstract fun provideProvincesViewModel(viewModel: ProvincesViewModel): ViewModel
}
