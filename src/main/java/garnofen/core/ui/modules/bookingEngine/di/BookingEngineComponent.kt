package garnofen.core.ui.modules.bookingEngine.di

import garnofen.core.ui.modules.bookingEngine.BookingEngineWebFlowFragment
import dagger.Component

@BookingEngineScope
@Component(
    modules = [BookingEngineModule::class, BookingEngineViewModelModule::class]
)
interface BookingEngineComponent {

    fun inject(fragment: BookingEngineWebFlowFragment)
}
