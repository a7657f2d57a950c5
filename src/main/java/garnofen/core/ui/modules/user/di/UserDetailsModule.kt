package garnofen.core.ui.modules.user.di

import dagger.Module

/**
 * The driver details screen's module; its objects all come from the AppComponent.
 */
@Module
class UserDetailsModule
