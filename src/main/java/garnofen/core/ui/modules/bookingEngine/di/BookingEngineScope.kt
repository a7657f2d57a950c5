/*
 * Dagger scope: a binding marked with it is one instance per BookingEngineComponent.
 */
package garnofen.core.ui.modules.bookingEngine.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class BookingEngineScope
