/*
 * Adds BookingEngineViewModel to Dagger's multibound ViewModel map, keyed by its class, so the
 * map's user can look it up by class.
 */
package garnofen.core.ui.modules.bookingEngine.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.bookingEngine.viewmodel.BookingEngineViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BookingEngineViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BookingEngineViewModel::class)
    abstract fun viewModel(bookingEngineViewModel: BookingEngineViewModel): ViewModel

}
