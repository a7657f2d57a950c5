package garnofen.core.ui.modules.bookings.bookingConfirmation.di

import garnofen.core.di.scopes.FragmentScope
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment
import garnofen.core.di.AppComponent
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [BookingConfirmationModule::class, BookingConfirmationViewModelModule::class])
internal interface BookingConfirmationComponent {

    /**
     * Fills the fragment's fields; fragment-scoped bindings live as long as this component
     * does.
     */
    fun inject(fragment: BookingConfirmationFragment)

}
