/*
 * Dagger component that takes its bindings from AppComponent and fills the injectable fields of a
 * ManageBookingFragment.
 */
package garnofen.core.ui.modules.bookings.manageBooking.di

import dagger.Component
import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment

@Component(dependencies = [AppComponent::class])
interface ManageBookingComponent {
    fun inject(fragment: ManageBookingFragment)
}
