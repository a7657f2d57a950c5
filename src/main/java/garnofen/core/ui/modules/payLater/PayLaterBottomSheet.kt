/*
 * Shows a bottom sheet where the user picks between paying today and paying later for a car
 * booking, then returns the choice to the caller as a fragment result. newInstance packs the day
 * count, pickup date and car block into arguments. onViewCreated reads them, builds the pay-by
 * date through the view model, pushes the car block into LiveData that fills the card, and wires
 * the radio group and button. The selected option stays in PayLaterViewModel until the details
 * button publishes it under PAY_LATER_REQUEST_KEY and dismisses the sheet.
 */
package garnofen.core.ui.modules.payLater

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtPayLaterVehicleAvailabityBottomSheetBinding
import garnofen.core.ui.modules.payLater.di.DaggerPayLaterComponent
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.utils.escapeHtmlTags
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.show
import garnofen.core.utils.extensions.replacePlaceholders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PayLaterBottomSheet : BottomSheetDialogFragment() {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    private var _binding: CtPayLaterVehicleAvailabityBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is nulled when the view
     * is destroyed. Reading it outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Left public and lateinit so the Dagger component can inject it in onAttach. It must be set
     * before the lazy viewModel delegate is first read.
     */
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory
    private val viewModel: PayLaterViewModel by viewModels { viewModelFactoryModule }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, which comes before onViewCreated, so the factory is ready
        // when the view model is first requested there.
        DaggerPayLaterComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            CtPayLaterVehicleAvailabityBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBottomSheetBehavior()
        val carBlockData: CarBlockData? = arguments?.getParcelable(CAR_BLOCK_KEY)
        // If the arguments or a key are absent, the day count falls back to 0 and the pickup date
        // to an empty string, rather than failing.
        val qtyDays = arguments?.getLong(PAY_QTY_DAYS_KEY) ?: 0L
        val pickupDate = arguments?.getString(PICK_UP_DATE_KEY) ?: ""
        // The one formatted pay-by string is reused for both the pay-later radio label and the
        // explainer text.
        val pickupDateInFull = viewModel.toDateInFull(pickupDate, qtyDays)

        viewModel.initCarBlock(carBlockData)
        observeCarBlockData()

        initDynamicPayLaterTexts(pickupDateInFull)
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initBottomSheetBehavior() {
        // The sheet's container is the parent of the inflated root. Forcing STATE_EXPANDED and
        // skipCollapsed opens the sheet fully, and hiding it does not stop at the collapsed peek
        // height.
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.root.parent as View).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
    }

    private fun observeCarBlockData() {
        // LiveData redelivers the value set by initCarBlock once this owner is started, so the
        // card fills without waiting for another update.
        viewModel.carBlockDataState.observe(this) { carBlockData ->
            binding.viewCarBlock.initCarBlockWithData(carBlockData, viewModel.languages)
        }
    }

    private fun initDynamicPayLaterTexts(pickupDateInFull: String) {
        with(binding) {
            layoutPaymentOptions.rdbPayLater.text = viewModel.languages.get(
                R.string.Pay_Later_Pay_By,
                pickupDateInFull
            )

            // The explainer resource is read with its bold tags kept. The escaped ${x} and ${y}
            // are literal placeholders, not Kotlin templates: x becomes the zero deposit formatted
            // in the view model's currency, and y becomes the pay-by date.
            val payLaterInfo = resources.escapeHtmlTags(
                R.string.Pay_Later_Payment_Explainer,
                "<b>",
                "</b>"
            ).replacePlaceholders(
                mapOf(
                    "\${x}" to
                            UnitsConverter.doubleToMoney(
                                ZERO_DEPOSIT_VALUE,
                                viewModel.currencyCode
                            ),
                    "\${y}" to pickupDateInFull
                )
            )

            // The legacy HTML mode turns the bold tags into styled spans, and trim drops
            // surrounding whitespace.
            txtPayLaterInfo.text = HtmlCompat.fromHtml(
                payLaterInfo,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).trim()
        }
    }

    private fun initListeners() {
        with(binding) {
            layoutPaymentOptions.rdgPaymentOptions.setOnCheckedChangeListener { _, checkId ->
                val paymentOptionSelected = when (checkId) {
                    R.id.rdbPayToday -> PaymentOptions.PAY_TODAY
                    else -> PaymentOptions.PAY_LATER
                }
                viewModel.updatePaymentOption(paymentOptionSelected)
                txtPayLaterInfo.visibility = if (checkId == R.id.rdbPayLater) {
                    View.VISIBLE
                } else {
                    // INVISIBLE keeps the text's space in the layout, so the sheet height does not
                    // change when switching options.
                    View.INVISIBLE
                }
            }

            btnPayLaterSheetViewDetails.setOnClickListener {
                // If the user never changes the radio group, the result carries the view model's
                // default, PAY_TODAY.
                setFragmentResult(
                    PAY_LATER_REQUEST_KEY,
                    bundleOf(
                        PAYMENT_OPTION_SELECTED to viewModel.paymentOption
                    )
                )
                dismiss()
            }
        }
    }

    companion object {

        private const val PAY_LATER_TAG = "PayLaterTag"
        private const val PAY_QTY_DAYS_KEY = "key_pay_qty_days"
        private const val PICK_UP_DATE_KEY = "key_pick_up_date"
        private const val CAR_BLOCK_KEY = "key_car_block"
        const val PAY_LATER_REQUEST_KEY = "pay_later_request_key"
        const val PAYMENT_OPTION_SELECTED = "payment_option_selected"
        private const val ZERO_DEPOSIT_VALUE = 0.0

        /**
         * The car block goes in as a Parcelable and is read back with getParcelable in
         * onViewCreated, under the same private keys.
         */
        fun newInstance(
            qtyDays: Long,
            pickUpDate: String,
            carBlockData: CarBlockData
        ): PayLaterBottomSheet {
            val bundle = Bundle().apply {
                putLong(PAY_QTY_DAYS_KEY, qtyDays)
                putString(PICK_UP_DATE_KEY, pickUpDate)
                putParcelable(CAR_BLOCK_KEY, carBlockData)
            }
            return PayLaterBottomSheet().apply {
                arguments = bundle
            }
        }

        fun showBottomSheet(fragmentManager: FragmentManager, fragment: BottomSheetDialogFragment) {
            fragmentManager.show(fragment, PAY_LATER_TAG)
        }
    }
}
