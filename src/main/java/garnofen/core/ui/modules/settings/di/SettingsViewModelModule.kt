/*
 * Puts SettingsViewModel into Dagger's multibound map of ViewModel instances, keyed by its class
 * through ViewModelKey, so code injecting that map can look it up.
 */
package garnofen.core.ui.modules.settings.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SettingsViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun provideViewModel(viewModel: SettingsViewModel): ViewModel
}
