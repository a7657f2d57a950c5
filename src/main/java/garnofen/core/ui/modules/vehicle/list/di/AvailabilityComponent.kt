package garnofen.core.ui.modules.vehicle.list.di

import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment

/**
 * The results screen's graph, built by DaggerAvailabilityComponent on top of the AppComponent with the
 * screen's context (AvailabilityModule).
 */
@AvailabilityScope
interface AvailabilityComponent {
    fun inject(fragment: AvailabilityFragment)
}
