/*
 * Shows a voucher's details in a bottom-sheet dialog and forwards its button taps to a presenter.
 * The Voucher is read from the fragment arguments in onCreateView. In onViewCreated, injection
 * runs and then presenter.setContent receives this view and the voucher. The presenter then fills
 * the sheet through the setup methods, which write labels, make optional rows visible and attach
 * click listeners. Those listeners call back into the presenter. The presenter can close the sheet
 * through closeDialog and is told when the view is torn down.
 */
package com.caltarix.wallet.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltarix.domain.wallet.Voucher
import com.caltarix.ui.fragment.BaseBottomSheetDialogFragment
import com.caltarix.wallet.databinding.VoucherPromocodeDetailsDialogBinding
import com.caltarix.wallet.di.bridge.bagsWidgetsEntryPoint
import com.caltarix.wallet.presentation.presenter.WalletVoucherPromocodeMoreInfoPresenter
import javax.inject.Inject

class WalletVoucherPromocodeMoreInfoDialog : BaseBottomSheetDialogFragment(
    isFullscreen = false,
    isDraggable = false,
    isExpanded = true,
    isCancelable = false,
), WalletVoucherPromocodeMoreInfoPresenter.View {
    /**
     * Assigned in onCreateView and used again by the use-voucher click listener, so it must be set
     * before onViewCreated passes it to the presenter.
     */
    private lateinit var voucher: Voucher

    @Inject
    internal lateinit var presenter: WalletVoucherPromocodeMoreInfoPresenter

    /**
     * Non-null view of _binding; it throws NullPointerException if used before onCreateView or
     * after onDestroyView, so the setters and listeners only work while the view exists.
     */
    private val binding: VoucherPromocodeDetailsDialogBinding
        get() = _binding!!

    private var _binding: VoucherPromocodeDetailsDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = VoucherPromocodeDetailsDialogBinding.inflate(inflater, container, false)
        // requireArguments throws IllegalStateException when no arguments were set, and the cast
        // throws when the key is missing or holds another type, so whoever opens this dialog must
        // put a Voucher under this key.
        voucher = requireArguments().getSerializable("VOUCHER_PROMOCODE_DETAILS_MODEL") as Voucher
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must run first: presenter is lateinit and the next line would otherwise throw
        // UninitializedPropertyAccessException.
        initializeDependencies()
        // Passing this as the view lets the presenter call the setup methods below.
        presenter.setContent(view = this, voucher = voucher)
        dialog?.setCanceledOnTouchOutside(true)
        view.fitsSystemWindows = true
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun setupCloseButton() {
        binding.closeButton.apply {
            setOnClickListener {
                presenter.onCloseDialogClicked()
            }
        }
    }

    override fun setupTitle(label: String) {
        binding.title.text = label
    }

    override fun setupAmount(label: String, value: String) {
        with(binding) {
            amountLabel.text = label
            amountValue.text = value
        }
    }

    override fun setupTripType(label: String, value: String) {
        with(binding) {
            tripTypeLabel.text = label
            tripTypeValue.text = value
        }
    }

    override fun setupExpiryDate(label: String, value: String) {
        with(binding) {
            expiryDateLabel.text = label
            expiryDateValue.text = value
            // Only these setters switch optional rows to VISIBLE, so a row the presenter never
            // sets keeps the visibility its layout gives it.
            expiryDateLabel.visibility = View.VISIBLE
            expiryDateValue.visibility = View.VISIBLE
        }
    }

    override fun setupMinTripValue(label: String, value: String) {
        with(binding) {
            minTripValueLabel.text = label
            minTripValueValue.text = value
            minTripValueLabel.visibility = View.VISIBLE
            minTripValueValue.visibility = View.VISIBLE
        }
    }

    override fun setupValidDestinations(label: String, value: String) {
        with(binding) {
            validDestinationsLabel.text = label
            validDestinationsValue.text = value
            // The shared destinations/airlines container is shown when either this method or
            // setupValidAirlines runs, while each inner container is shown only by its own setter.
            destinationsAirlinesContainer.visibility = View.VISIBLE
            validDestinationContainer.visibility = View.VISIBLE
        }
    }

    override fun setupValidAirlines(label: String, value: String) {
        with(binding) {
            validAirlinesLabel.text = label
            validAirlinesValue.text = value
            destinationsAirlinesContainer.visibility = View.VISIBLE
            validAirlinesContainer.visibility = View.VISIBLE
        }
    }

    override fun setupHowToReedemSection(headerLabel: String, stepOneLabel: String, stepTwoLabel: String, stepThreeLabel: String, stepFourLabel: String) {
        with(binding) {
            reedemVoucherStepHeaderLabel.text = headerLabel
            // The this. prefix selects the binding's view rather than the parameter of the same
            // name.
            this.stepOneLabel.text = stepOneLabel
            this.stepTwoLabel.text = stepTwoLabel
            this.stepThreeLabel.text = stepThreeLabel
            this.stepFourLabel.text = stepFourLabel
        }
    }

    override fun setupUseVoucherButton(label: String) {
        with(binding.useVoucherButton) {
            text = label
            setOnClickListener {
                // Uses the voucher field at click time, which is the one loaded from the
                // arguments.
                presenter.onUseVoucherClicked(voucher = voucher)
            }
        }
    }

    override fun closeDialog() {
        // Reached through the presenter's View interface; dismissing removes the fragment, which
        // leads to onDestroyView below.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super so that no view access remains, and only then is the
        // presenter notified.
        _binding = null
        presenter.onViewDestroyed()
    }

    private fun initializeDependencies() {
        bagsWidgetsEntryPoint(context = requireContext()).inject(view = this)
    }
}
