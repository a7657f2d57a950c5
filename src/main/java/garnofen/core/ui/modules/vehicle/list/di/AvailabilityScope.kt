package garnofen.core.ui.modules.vehicle.list.di

import javax.inject.Scope

/**
 * Dagger scope of the results screen's graph.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AvailabilityScope
