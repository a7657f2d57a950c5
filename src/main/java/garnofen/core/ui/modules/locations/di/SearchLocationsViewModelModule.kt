/*
 * Dagger module that binds SearchLocationsViewModel as a ViewModel, tagged with a ViewModelKey for
 * SearchLocationsViewModel::class.
 */
package garnofen.core.ui.modules.locations.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel
import dagger.Binds
import dagger.Module

@Module
internal abstract class SearchLocationsViewModelModule {

    @ViewModelKey(SearchLocationsViewModel::class)
    @Binds
    abstract fun provideViewModel(viewModel: SearchLocationsViewModel): ViewModel
}
