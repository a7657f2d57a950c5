/*
 * Shows a booking's confirmation. onAttach injects its dependencies, and onCreateView hands back a
 * view that must already be set. onViewCreated binds that view, routes back presses out of the
 * flow and sends tracking only on first creation.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.bookings.bookingConfirmation.di.BookingConfirmationModule
import garnofen.core.ui.modules.bookings.bookingConfirmation.di.DaggerBookingConfirmationComponent
import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView
import garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel.BookingConfirmationViewModel
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeWithPayloadStandaloneFlow
import garnofen.core.utils.onBackPressedHandler

/**
 * The receipt of a booking just made, opened with the booking, its reservation (both as JSON) and its
 * id; it sends the purchase and the screen view once.
 */
class BookingConfirmationFragment : Fragment(), OnAnalyticsScreenView {

    /**
     * Set by inject in onAttach and read lazily by viewModels, so the view model must not be
     * touched before the fragment is attached.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var languages: Languages

    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @JvmField
    var isCustomCashTreatment: Boolean = false

    @JvmField
    var view: BookingConfirmationView? = null

    private val viewModel: BookingConfirmationViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerBookingConfirmationComponent.builder()
            .bookingConfirmationModule(BookingConfirmationModule(this))
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * requireNotNull throws IllegalArgumentException when view was not assigned before this point;
     * this class never assigns it itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = requireNotNull(this.view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds with this.view, the BookingConfirmationView, rather than the View parameter, which
        // is the same object onCreateView returned.
        this.view?.bind(languages, viewModel.bookingReference(), viewModel.reservationDetails)
        // Back leaves the flow with the reservation, as a booking made in the web flow does, never back to its forms.
        requireActivity().onBackPressedHandler(this) { viewModel.reservationDetails?.let { closeWithPayloadStandaloneFlow(it) } }
        // A non-null bundle means the fragment was recreated, so purchase and screen-view tracking
        // are skipped to avoid counting them twice.
        if (savedInstanceState == null) {
            viewModel.trackPurchase()
            onScreenViewEvent()
        }
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("confirmation")
    }

    companion object {
        /**
         * The three strings go into the arguments under the keys BookingId, Booking and
         * ReservationDetails, which any reader of them must use verbatim.
         */
        fun newInstance(bookingId: String, booking: String, reservationDetails: String) =
            BookingConfirmationFragment().apply {
                arguments = bundleOf("BookingId" to bookingId, "Booking" to booking, "ReservationDetails" to reservationDetails)
            }
    }
}
