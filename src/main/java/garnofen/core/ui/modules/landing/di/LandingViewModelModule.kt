/*
 * Dagger module that binds LandingViewModel into the multibound map of ViewModel, keyed by its
 * class, so whatever reads that map can create it.
 */
package garnofen.core.ui.modules.landing.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class LandingViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LandingViewModel::class)
    abstract fun provideLandingViewModel(viewModel: LandingViewModel): ViewModel
}
