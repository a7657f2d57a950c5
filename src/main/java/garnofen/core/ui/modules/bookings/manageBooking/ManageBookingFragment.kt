/*
 * Shows one stored booking, found through the BookingLocators passed in its arguments. Dagger
 * fills the factory and Languages in onAttach, before the view model is first reached.
 * onViewCreated sets up the toolbar and back handling, hides the portal button and observes the
 * view model's booking, and only then asks it to load. When a booking arrives the receipt view is
 * bound. If the booking's portal URL is not blank, the button is shown and opens that URL in a web
 * view.
 */
package garnofen.core.ui.modules.bookings.manageBooking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.data.internal.BookingLocators
import garnofen.core.databinding.CtManageBookingPageBinding
import garnofen.core.ui.modules.bookings.manageBooking.di.DaggerManageBookingComponent
import garnofen.core.ui.modules.bookings.manageBooking.viewmodel.ManageBookingViewModel
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.openWebView
import garnofen.core.utils.onBackPressedHandler

/**
 * The details of a stored booking, with a button to the manage-booking portal when it has one.
 */
class ManageBookingFragment : Fragment() {

    /**
     * Set by injection in onAttach; as a lateinit property, reading it earlier throws.
     */
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    lateinit var languages: Languages

    /**
     * Created lazily on first access, so the factory must already be injected when onViewCreated
     * first touches the view model.
     */
    private val viewModel: ManageBookingViewModel by viewModels { viewModelFactoryModule }

    private var _binding: CtManageBookingPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerManageBookingComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtManageBookingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bookingPageToolbar.apply {
            title = languages[R.string.booking_details_title]
            navButton { closeFragment() }
        }
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        binding.manageBooking.text = languages[R.string.Customer_Portal_Booking_CTA]
        // Hidden first; only a booking with a non-blank portal URL makes it visible.
        binding.manageBooking.visibility = View.GONE
        viewModel.booking.observe(viewLifecycleOwner) { booking ->
            if (booking == null) return@observe
            binding.bookingReceipt.bind(booking, languages)
            booking.portalUrl?.takeIf { it.isNotBlank() }?.let { url ->
                binding.manageBooking.visibility = View.VISIBLE
                binding.manageBooking.setOnClickListener {
                    openWebView(url, languages[R.string.Customer_Portal_Booking_CTA], enter = R.anim.ct_enter_from_right, exit = R.anim.ct_exit_to_right)
                }
            }
        }
        // The observer is registered before loading, so the result reaches it. Loading runs again
        // on each view creation, including after a configuration change. Without locators in the
        // arguments nothing is loaded.
        requireArguments().getParcelable<BookingLocators>(BOOKING_LOCATORS)?.let { viewModel.loadBooking(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself lives
        // on, for example on the back stack.
        _binding = null
    }

    companion object {
        private const val BOOKING_LOCATORS = "booking_locators"

        fun newInstance(bookingLocators: BookingLocators) =
            ManageBookingFragment().apply { arguments = bundleOf(BOOKING_LOCATORS to bookingLocators) }
    }
}
