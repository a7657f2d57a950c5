package garnofen.core.ui.modules.settings.di

import garnofen.core.ui.modules.settings.SettingsFragment

/**
 * The settings screen's graph, built by DaggerSettingsComponent on top of the AppComponent.
 */
@SettingsScope
interface SettingsComponent {
    fun inject(settingsFragment: SettingsFragment)
}
