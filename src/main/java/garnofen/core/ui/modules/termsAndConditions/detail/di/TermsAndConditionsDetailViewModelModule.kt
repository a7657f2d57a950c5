/*
 * Dagger module that binds TermsAndConditionsDetailViewModel into a multibound map of ViewModel,
 * keyed by its class through ViewModelKey, so a map-backed ViewModel factory can build it for the
 * detail screen.
 */
package garnofen.core.ui.modules.termsAndConditions.detail.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TermsAndConditionsDetailViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(TermsAndConditionsDetailViewModel::class)
    abstract fun provideTermsAndConditionsDetailViewModel(
        viewModel: TermsAndConditionsDetailViewModel
    ): ViewModel
}
