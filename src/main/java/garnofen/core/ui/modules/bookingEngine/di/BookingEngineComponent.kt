/*
 * Dagger component for the booking engine: it draws shared bindings from AppComponent, adds both
 * listed modules, and injects BookingEngineWebFlowFragment.
 */
package garnofen.core.ui.modules.bookingEngine.di

import garnofen.core.ui.modules.bookingEngine.BookingEngineWebFlowFragment
import garnofen.core.di.AppComponent
import dagger.Component

@BookingEngineScope
@Component(
    dependencies = [AppComponent::class],
    modules = [BookingEngineModule::class, BookingEngineViewModelModule::class]
)
interface BookingEngineComponent {

    fun inject(fragment: BookingEngineWebFlowFragment)
}
