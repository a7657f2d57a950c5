/*
 * Dagger module that binds DowntownViewModel as a ViewModel, tagged with a ViewModelKey for
 * DowntownViewModel::class.
 */
package garnofen.core.ui.modules.locations.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.locations.viewmodel.DowntownViewModel
import dagger.Binds
import dagger.Module

@Module
internal abstract class DowntownViewModelModule {

    @ViewModelKey(DowntownViewModel::class)
    @Binds
    abstract fun provideViewModel(viewModel: DowntownViewModel): ViewModel
}
