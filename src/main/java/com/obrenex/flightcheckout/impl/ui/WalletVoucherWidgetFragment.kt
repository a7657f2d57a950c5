/*
 * Draws the payment page's wallet voucher row from WalletVoucherWidgetViewModel's state. Labels
 * and clicks are set once, then each state refills the list. A tap on a voucher goes to
 * viewModel.toggle, and "show all" opens WalletVoucherActivity. The fragment keeps no voucher
 * state of its own.
 */
package com.obrenex.flightcheckout.impl.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.obrenex.flightcheckout.impl.databinding.FragmentWalletVoucherWidgetBinding
import com.obrenex.flightcheckout.impl.ui.adapter.WalletVoucherWidgetAdapter
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.extensions.launchAndCollectLatestInUi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The payment page's row of wallet vouchers. Tapping one applies or removes it; "show all" opens
 * the full voucher list.
 */
@AndroidEntryPoint
internal class WalletVoucherWidgetFragment : Hilt_WalletVoucherWidgetFragment() {

    @Inject
    lateinit var localizable: GetLocalizablesInterface

    private val viewModel: WalletVoucherWidgetViewModel by viewModels()

    private var _binding: FragmentWalletVoucherWidgetBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWalletVoucherWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap passes its item to the view model, which decides between apply and remove.
        val adapter = WalletVoucherWidgetAdapter(localizable) { viewModel.toggle(it) }
        with(binding) {
            titleTv.text = localizable.getString("voucherwidget_title")
            subtitleTv.text = localizable.getString("voucherwidget_subtitle")
            showAllTv.text = localizable.getString("voucherwidget_show_all")
            recyclerView.adapter = adapter
            showAllTv.setOnClickListener {
                // Opened with a plain explicit intent that carries no extras.
                startActivity(Intent(requireContext(), WalletVoucherActivity::class.java))
            }
        }
        // The widget shows only while the wallet holds vouchers for this booking.
        launchAndCollectLatestInUi(viewModel.uiState) { uiState ->
            adapter.submitList(uiState.vouchers)
            // The whole widget hides when the list is empty.
            binding.root.isVisible = uiState.vouchers.isNotEmpty()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no views are held once the view is destroyed.
        _binding = null
    }
}
