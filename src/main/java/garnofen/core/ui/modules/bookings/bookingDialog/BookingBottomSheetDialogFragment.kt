/*
 * Shows a bottom sheet for one booking, which the parent fragment's LandingViewModel looks up from
 * the BookingLocators stored in the arguments. When the view is created the booking is looked up.
 * If there is no match the sheet closes; otherwise it binds the summary, shows or hides the
 * voucher, remove and info sections by status, and wires the click handlers. Each action first
 * sends an analytics event through the shared view model, then acts through the parent fragment,
 * by navigating or opening a web view, and dismisses the sheet. Removal dismisses first and then
 * asks for confirmation before the view model hides the booking.
 */
package garnofen.core.ui.modules.bookings.bookingDialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import garnofen.core.R
import garnofen.core.data.internal.BookingLocators
import garnofen.core.databinding.CtBookingDialogBinding
import garnofen.core.ui.modules.bookings.helpers.BookingStatus
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.openWebView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class BookingBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The view model belongs to the parent fragment, so this sheet must be shown as a child
     * fragment; requireParentFragment throws if there is no parent.
     */
    private val viewModel: LandingViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private var _binding: CtBookingDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the backing field is
     * null and the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Set once in onViewCreated; initView's !! relies on the null check made just before it is
     * called.
     */
    private var currentBooking: LandingBookingUiData? = null
    companion object {
        const val BOOKING_LOCATORS = "selected_booking_ids"
        fun newInstance(bookingLocators: BookingLocators) =
            BookingBottomSheetDialogFragment().apply {
                arguments = bundleOf(BOOKING_LOCATORS to bookingLocators)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtBookingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bookingLocators =
            arguments?.getParcelable<BookingLocators>(BOOKING_LOCATORS) as BookingLocators
        currentBooking = getBooking(bookingLocators)
        // An unknown booking closes the sheet before any view is bound or any listener is
        // attached.
        if (currentBooking != null) initView(bookingLocators) else dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping views alive after they are
        // destroyed.
        _binding = null
    }

    private fun initView(bookingLocators: BookingLocators) {
        with(binding) {
            bookingSummaryView.bindUiData(currentBooking!!)
            displayViewVoucherByStatus(currentBooking!!.voucherUrl, currentBooking!!.status)
            displayRemoveActionByStatus(currentBooking!!.status)
        }
        setUpInfoBox()
        onManageBookingClick()
        onViewBookingDetailsClick(bookingLocators)
        addRemoveBookingListener()
        addViewVoucherOnClickListener()
    }

    private fun onViewBookingDetailsClick(bookingLocators: BookingLocators) {
        binding.linkBookingDetails.setOnClickListener {
            viewModel.sendBookingsActionEvent(
                "booking information",
                "view booking details"
            )
            (parentFragment)?.run {
                // Runs on the parent fragment, so the manage screen is opened from the host screen
                // rather than from the dialog.
                navigate(ManageBookingFragment.newInstance(bookingLocators))
            }
            dismissAllowingStateLoss()
        }
    }

    private fun onManageBookingClick() {
        // The click listener is attached only when a manage URL exists; otherwise tapping the link
        // does nothing.
        currentBooking?.manageBookingUrl?.let { manageBookingUrl ->
            binding.linkManageBooking.setOnClickListener {
                viewModel.sendBookingsActionEvent(
                    "booking information",
                    "manage booking"
                )

                (parentFragment)?.run {
                    // The string is resolved through the sheet explicitly, because inside run the
                    // receiver is the parent fragment.
                    val toolbarTitle : String =
                        this@BookingBottomSheetDialogFragment.getString(R.string.Customer_Portal_Booking_CTA)
                    openWebView(
                        manageBookingUrl,
                        toolbarTitle = toolbarTitle,
                        enter = R.anim.ct_enter_from_right,
                        exit = R.anim.ct_exit_to_right,
                    )
                }
                dismissAllowingStateLoss()
            }
        }
    }

    private fun addRemoveBookingListener() {
        binding.btnRemoveBooking.setOnClickListener {
            viewModel.sendBookingsActionEvent(
                "booking information",
                "remove booking"
            )
            // Dismissal is committed as a fragment transaction, so the fragment is still attached
            // when the next line calls requireContext.
            this@BookingBottomSheetDialogFragment.dismissAllowingStateLoss()
            showRemoveBookingDialog()
        }
    }

    private fun addViewVoucherOnClickListener() {
        binding.linkViewVoucher.setOnClickListener {
            viewModel.sendBookingsActionEvent(
                "booking information",
                "view voucher"
            )
            currentBooking?.voucherUrl?.let { voucherUrl ->
                (parentFragment)?.run {
                    val toolbarTitle : String =
                        this@BookingBottomSheetDialogFragment.getString(R.string.view_voucher)
                    openWebView(
                        voucherUrl,
                        toolbarTitle = toolbarTitle,
                        enter = R.anim.ct_enter_from_right,
                        exit = R.anim.ct_exit_to_right,
                    )
                }
            }
            // The sheet closes even when the booking has no voucher URL and nothing was opened.
            dismissAllowingStateLoss()
        }
    }

    private fun showRemoveBookingDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogCustom)
            .setTitle(getString(R.string.bookings_dialog_remove_title))
            .setMessage(R.string.bookings_dialog_remove_text)
            .setPositiveButton(
                R.string.bookings_dialog_remove_CTA
            ) { _, _ ->
                currentBooking?.let {
                    // Builds new locators from the booking's id and resUid plus the view model's
                    // clientId, instead of reusing the locators from the arguments.
                    viewModel.hideBooking(
                        BookingLocators(
                            it.id,
                            it.resUid,
                            viewModel.clientId
                        )
                    )
                }
            }.setNegativeButton(R.string.CTA_cancel) { dialog, _ ->
                dialog.dismiss()
            }.show().getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.ct_red))
    }

    private fun displayViewVoucherByStatus(
        voucherUrl: String?,
        bookingStatus: BookingStatus
    ) {
        // Example: a blank URL such as "  " hides the link; a non-blank URL with CANCELLED status
        // hides it; a non-blank URL with COMPLETED status shows it.
        val shouldDisplay = voucherUrl.isNullOrBlank().not() &&
                bookingStatus !in setOf(BookingStatus.CANCELLED, BookingStatus.FAILED_PAYMENT)
        binding.run {
            linkViewVoucher.visibility = if (shouldDisplay) View.VISIBLE else View.GONE
            linkViewVoucherDivider.visibility = if (shouldDisplay) View.VISIBLE else View.GONE
        }
    }

    private fun displayRemoveActionByStatus(bookingStatus: BookingStatus) {
        // Removal is offered only for CANCELLED or COMPLETED bookings; any other status hides both
        // the button and its divider.
        val shouldDisplay = bookingStatus == BookingStatus.CANCELLED || bookingStatus == BookingStatus.COMPLETED
        binding.run {
            btnRemoveBooking.visibility = if (shouldDisplay) View.VISIBLE else View.GONE
            dividerRemoveBooking.visibility = if (shouldDisplay) View.VISIBLE else View.GONE
        }
    }

    /**
     * let on a nullable status means a null booking falls to else; the info card stays visible
     * only for UNCONFIRMED and FAILED_PAYMENT, each with its own message.
     */
    private fun setUpInfoBox() = currentBooking?.status.let {
        when (it) {
            BookingStatus.UNCONFIRMED -> {
                binding.infoText.text = getString(R.string.bookings_sheet_unconfirmed_info)
            }
            BookingStatus.FAILED_PAYMENT -> {
                binding.infoText.text = getString(R.string.bookings_sheet_reviewpayment_info)
            }
            else -> {
                binding.infoCard.visibility = View.GONE
            }
        }
    }

    /**
     * Returns null when the locators are null or when the view model finds no matching booking.
     */
    private fun getBooking(bookingLocators: BookingLocators?) =
        bookingLocators?.let { viewModel.getBookingById(it) }
}
