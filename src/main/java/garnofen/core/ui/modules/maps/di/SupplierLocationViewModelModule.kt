/*
 * Adds SupplierLocationViewModel to a multibound map of ViewModel, keyed by its own class.
 */
package garnofen.core.ui.modules.maps.di

import androidx.lifecycle.ViewModel

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.maps.viewmodel.SupplierLocationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
ViewModel Factory Module for [SupplierLocationViewModel]
 */
@Module
abstract class SupplierLocationViewModelModule {

    /**
     * As a Binds method it has no body, so Dagger supplies the argument's own binding as the map
     * value.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SupplierLocationViewModel::class)
    abstract fun provideViewModel(
        viewModel: SupplierLocationViewModel
    ): ViewModel
}
