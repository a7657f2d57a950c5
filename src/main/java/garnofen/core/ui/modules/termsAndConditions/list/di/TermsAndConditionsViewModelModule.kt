/*
 * Registers TermsAndConditionsViewModel in the Dagger multibound map of ViewModel instances, keyed
 * by its class through ViewModelKey.
 */
package garnofen.core.ui.modules.termsAndConditions.list.di

import androidx.lifecycle.ViewModel

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TermsAndConditionsViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(TermsAndConditionsViewModel::class)
    abstract fun bindTermsAndConditionsViewModel(viewModel: TermsAndConditionsViewModel): ViewModel
}
