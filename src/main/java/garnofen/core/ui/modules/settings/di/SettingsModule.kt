/*
 * Supplies a SettingsUseCase built from the shared SessionData, created once per SettingsScope
 * component.
 */
package garnofen.core.ui.modules.settings.di

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase
import dagger.Module
import dagger.Provides

@Module
class SettingsModule {
    @SettingsScope
    @Provides
    fun provideUseCase(sessionData: SessionData): SettingsUseCase =
        SettingsUseCase(sessionData = sessionData)
}
