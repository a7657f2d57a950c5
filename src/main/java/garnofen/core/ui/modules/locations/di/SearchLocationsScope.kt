package garnofen.core.ui.modules.locations.di

import javax.inject.Scope

/**
 * Dagger scope of the location search screen's graph: one device location and geocoder per screen.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchLocationsScope
