package garnofen.core.ui.modules.locations.di

import garnofen.core.ui.modules.locations.LocationsFragment

/**
 * The location search screen's graph, built by DaggerSearchLocationsComponent on top of the AppComponent.
 */
@SearchLocationsScope
interface SearchLocationsComponent {
    fun inject(fragment: LocationsFragment)
}
