package garnofen.core.ui.modules.user.di

import garnofen.core.ui.modules.user.UserFragment

/**
 * The driver details screen's graph, built by DaggerDriverDetailsComponent on top of the AppComponent.
 */
interface DriverDetailsComponent {
    fun inject(fragment: UserFragment)
}
