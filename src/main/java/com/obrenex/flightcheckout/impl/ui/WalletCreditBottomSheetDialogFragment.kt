/*
 * Shows a bottom sheet dialog with a localized title and body and a close icon that dismisses it.
 * The view binding exists only between onCreateView and onDestroyView. onViewCreated fills in the
 * texts and wires the close icon once the binding is set.
 */
package com.obrenex.flightcheckout.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obrenex.flightcheckout.impl.R
import com.obrenex.flightcheckout.impl.databinding.FragmentWalletCreditBottomSheetDialogBinding
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class WalletCreditBottomSheetDialogFragment : Hilt_WalletCreditBottomSheetDialogFragment() {

    companion object {
        fun newInstance() = WalletCreditBottomSheetDialogFragment()
    }

    @Inject
    lateinit var localizable: GetLocalizablesInterface

    private var _binding: FragmentWalletCreditBottomSheetDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalletCreditBottomSheetDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            titleTv.text = localizable.getString("paymentcreditwidget_title_modal_credit")
            infoTv.text = localizable.getString("paymentcreditwidget_body_modal_credit")
            // The qualified this targets the fragment, because inside with(binding) a bare this is
            // the binding.
            closeIv.setOnClickListener { this@WalletCreditBottomSheetDialogFragment.dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to the destroyed view hierarchy.
        _binding = null
    }
}
