/*
 * Collects invoice details in a bottom-sheet dialog and hands them back to its caller as a
 * fragment result. Data flows in a loop. Each field edit or radio change goes to the view model,
 * and a field losing focus asks it to validate that field. Each emitted `uiState` is drawn back
 * into all the fields. A `uiEvent` is packed into a bundle under `REQUEST_KEY` and the dialog is
 * dismissed. Callers build the dialog with `newInstance` and read the result with
 * `setOnInvoiceDetailsResultListener`, and both use the same `Keys` that the event bundle uses.
 */
package com.obrenex.flightcheckout.impl.ui

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentResultOwner
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.obrenex.flightcheckout.impl.R
import com.obrenex.flightcheckout.impl.databinding.FragmentInvoiceDetailsDialogBinding
import com.obrenex.flightcheckout.impl.domain.model.InvoiceDetails
import com.obrenex.flightcheckout.impl.tracker.trackButtonCloseClicked
import com.obrenex.flightcheckout.impl.tracker.trackScreenInvoiceRequest
import com.obrenex.flightcheckout.impl.tracker.trackScreenPayment
import com.obrenex.flightcheckout.impl.ui.model.TextField
import com.obrenex.flightcheckout.impl.ui.util.doOnClick
import com.obrenex.flightcheckout.impl.ui.util.doOnFocusLost
import com.obrenex.flightcheckout.impl.ui.util.doOnTextChanged
import com.obrenex.flightcheckout.impl.ui.util.setTextField
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.navigation.Page
import com.caltarix.ui.extensions.asHtmlSpan
import com.caltarix.ui.extensions.launchAndCollectInUi
import com.caltarix.ui.extensions.launchAndCollectLatestInUi
import com.caltarix.ui.navigation.GetCountryPageFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class InvoiceDetailsDialogFragment : Hilt_InvoiceDetailsDialogFragment() {
    /**
     * Supplies every visible string and also the error texts, which are looked up by key.
     */
    @Inject
    lateinit var localizable: GetLocalizablesInterface

    @Inject
    lateinit var trackerController: TrackerController

    @Inject
    lateinit var getCountryPageFactory: GetCountryPageFactory

    /**
     * The view model is scoped to this fragment, so field values outlive a configuration change
     * while the views are rebuilt.
     */
    private val viewModel: InvoiceDetailsViewModel by viewModels()

    /**
     * This is assigned in `onCreate`, before any view exists, so the country field's click handler
     * finds it initialised.
     */
    private lateinit var getCountryPage: Page<Int>

    private var _binding: FragmentInvoiceDetailsDialogBinding? = null
    /**
     * Reading this before `onCreateView` assigns `_binding` throws, so it is only used from view
     * callbacks onward.
     */
    private val binding: FragmentInvoiceDetailsDialogBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                // The sheet container is looked up on show because the dialog's content exists by
                // then; the `!!` throws if the Material layout lacks that id.
                setOnShowListener {
                    // Show the sheet at full height, expanded and not draggable
                    val bottomSheet: FrameLayout = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
                    bottomSheet.updateLayoutParams {
                        // Stretching the container to the parent's height, together with the
                        // states below, stops the sheet from being shown half-height or collapsed
                        // by dragging.
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    BottomSheetBehavior.from(bottomSheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isDraggable = false
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback receives the picked country and passes only its `countryCode` to the view
        // model, which then re-emits `uiState` with the new country.
        getCountryPage = getCountryPageFactory.create(this) {
            viewModel.setCountry(it.countryCode)
        }
        // This runs on every creation, including recreation after a configuration change.
        trackerController.trackScreenInvoiceRequest()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without a parent; the dialog attaches the returned root itself.
        _binding = FragmentInvoiceDetailsDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLabels()
        setListeners()

        // `collectLatest` drops an unfinished render when a newer state arrives, and each render
        // rewrites all eight fields and both radio buttons.
        launchAndCollectLatestInUi(viewModel.uiState) { uiState ->
            with(binding) {
                with(uiState) {
                    tilName.setTextField(name)
                    tilSurname.setTextField(surname)
                    tilCompanyName.setTextField(companyName)
                    tilCountry.setTextField(country)
                    tilNif.setTextField(vatNumber)
                    tilZip.setTextField(postalCode)
                    tilAddress.setTextField(address)
                    tilCity.setTextField(city)

                    // Both buttons are set so that exactly one is checked. Checking a button can
                    // fire the group's listener, which sends the same flag back to the view model.
                    rbCustomer.isChecked = !isProfessional
                    rbCompany.isChecked = isProfessional
                }
            }
        }

        // Plain collection handles every event in full. The result is set before `dismiss()`, so
        // the listener gets the data as the dialog closes.
        launchAndCollectInUi(viewModel.uiEvent) { uiEvent ->
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    Keys.IS_PROFESSIONAL to uiEvent.isProfessional,
                    Keys.FULL_NAME to uiEvent.name,
                    Keys.SURNAME to uiEvent.surname,
                    Keys.COMPANY_NAME to uiEvent.companyName,
                    Keys.COUNTRY to uiEvent.country,
                    Keys.VAT_NUMBER to uiEvent.vatNumber,
                    Keys.POSTAL_CODE to uiEvent.postalCode,
                    Keys.ADDRESS to uiEvent.address,
                    Keys.CITY to uiEvent.city
                )
            )
            dismiss()
        }
    }

    /**
     * This shadows the util `setTextField` and adds the text mapping: the value handed to the
     * lambda is turned into a string key, localised, then parsed as HTML.
     */
    private fun TextInputLayout.setTextField(field: TextField) {
        setTextField(field) {
            localizable.getString(it.toString()).asHtmlSpan()
        }
    }

    @Suppress("LongMethod", "ComplexMethod")
    private fun setListeners() {
        binding.apply {
            btnRemove.setOnClickListener {
                viewModel.remove()
            }

            btnConfirm.setOnClickListener {
                viewModel.confirm()
            }

            btnClose.setOnClickListener {
                // Closing sets no fragment result, so the caller's listener is not invoked; the
                // screen tracking then records the return to payment.
                dismiss()
                trackerController.trackButtonCloseClicked()
                trackerController.trackScreenPayment()
            }

            tilName.doOnTextChanged {
                viewModel.setName(it)
            }

            tilName.doOnFocusLost {
                viewModel.validateName()
            }

            tilSurname.doOnTextChanged {
                viewModel.setSurname(it)
            }

            tilSurname.doOnFocusLost {
                viewModel.validateSurname()
            }

            tilCompanyName.doOnTextChanged {
                viewModel.setCompanyName(it)
            }

            tilCompanyName.doOnFocusLost {
                viewModel.validateCompanyName()
            }

            tilCountry.doOnClick {
                getCountryPage.navigate(3)
            }

            tilCountry.doOnFocusLost {
                viewModel.validateCountry()
            }

            tilNif.doOnTextChanged {
                viewModel.setVatNumber(it)
            }

            tilNif.doOnFocusLost {
                viewModel.validateVatNumber()
            }

            tilZip.doOnTextChanged {
                viewModel.setPostalCode(it)
            }

            tilZip.doOnFocusLost {
                viewModel.validatePostalCode()
            }

            tilAddress.doOnTextChanged {
                viewModel.setAddress(it)
            }

            tilAddress.doOnFocusLost {
                viewModel.validateAddress()
            }

            tilCity.doOnTextChanged {
                viewModel.setCity(it)
            }

            tilCity.doOnFocusLost {
                viewModel.validateCity()
            }

            // Only `rbCompany` maps to true. Any other id, including `rbCustomer` or `-1` for a
            // cleared group, maps to false.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                viewModel.setIsProfessional(checkedId == R.id.rbCompany)
            }
        }
    }

    @Suppress("LongMethod")
    fun setLabels() {
        binding.apply {
            tilName.hint = localizable.getString("formfieldrow_placeholder_name")
            tilSurname.hint = localizable.getString("formfieldrow_placeholder_surname1")
            tilCountry.hint = localizable.getString("selectviewcontroller_countryofresidence")
            tilNif.hint = localizable.getString("payment_invoice_vat")
            tilZip.hint = localizable.getString("formfieldrow_placeholder_postal_code")
            tilAddress.hint = localizable.getString("formfieldrow_placeholder_address")
            tilCity.hint = localizable.getString("formfieldrow_placeholder_city_name")
            tilCompanyName.hint = localizable.getString("payment_invoice_company_name")

            tvBillingTitle.text = localizable.getString("payment_invoice_open")
            tvTitle.text = localizable.getString("payment_invoice_details")
            rbCustomer.text = localizable.getString("payment_invoice_leisure_traveller")
            rbCompany.text = localizable.getString("payment_invoice_bussiness_traveller")

            btnConfirm.text = localizable.getString("paymentregister_form_credit_card_confirm")
            // `start` is 0 on the new builder, so the underline spans exactly the appended text.
            // The builder is then frozen into an immutable `SpannedString`.
            btnRemove.text = SpannableStringBuilder()
                .apply {
                    val start = length
                    append(localizable.getString("payment_invoice_remove"))
                    setSpan(UnderlineSpan(), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                .let { SpannedString(it) }
        }
    }

    companion object {
        /**
         * A null `invoiceDetails` yields a bundle in which every key maps to null; `bundleOf`
         * accepts null values.
         */
        fun newInstance(invoiceDetails: InvoiceDetails?) =
            InvoiceDetailsDialogFragment().apply {
                arguments = bundleOf(
                    Keys.IS_PROFESSIONAL to invoiceDetails?.isProfessional,
                    Keys.FULL_NAME to invoiceDetails?.name,
                    Keys.SURNAME to invoiceDetails?.surname,
                    Keys.COMPANY_NAME to invoiceDetails?.companyName,
                    Keys.COUNTRY to invoiceDetails?.country,
                    Keys.VAT_NUMBER to invoiceDetails?.vatNumber,
                    Keys.POSTAL_CODE to invoiceDetails?.postalCode,
                    Keys.ADDRESS to invoiceDetails?.address,
                    Keys.CITY to invoiceDetails?.city
                )
            }

        /**
         * The listener is tied to `lifecycleOwner`, so results are delivered only while it is
         * started. A missing key reads back as `false` for the flag and as `null` for every
         * string.
         */
        fun FragmentResultOwner.setOnInvoiceDetailsResultListener(
            lifecycleOwner: LifecycleOwner,
            onInvoiceDetailsResult: (InvoiceDetails) -> Unit,
        ) {
            setFragmentResultListener(REQUEST_KEY, lifecycleOwner) { _, bundle ->
                onInvoiceDetailsResult(
                    InvoiceDetails(
                        isProfessional = bundle.getBoolean(Keys.IS_PROFESSIONAL),
                        name = bundle.getString(Keys.FULL_NAME),
                        surname = bundle.getString(Keys.SURNAME),
                        companyName = bundle.getString(Keys.COMPANY_NAME),
                        country = bundle.getString(Keys.COUNTRY),
                        vatNumber = bundle.getString(Keys.VAT_NUMBER),
                        postalCode = bundle.getString(Keys.POSTAL_CODE),
                        address = bundle.getString(Keys.ADDRESS),
                        city = bundle.getString(Keys.CITY)
                    )
                )
            }
        }

        /**
         * This key must match in `setFragmentResult` and in `setFragmentResultListener`, or the
         * result is never delivered.
         */
        const val REQUEST_KEY = "invoiceRequestKey"

        /**
         * The arguments, the result bundle and the listener all use these names, so renaming one
         * changes all three paths together.
         */
        object Keys {
            const val IS_PROFESSIONAL = "isProfessional"
            const val FULL_NAME = "fullName"
            const val SURNAME = "surname"
            const val COMPANY_NAME = "companyName"
            const val COUNTRY = "country"
            const val VAT_NUMBER = "vatNumber"
            const val POSTAL_CODE = "postalCode"
            const val ADDRESS = "address"
            const val CITY = "city"
        }
    }
}
