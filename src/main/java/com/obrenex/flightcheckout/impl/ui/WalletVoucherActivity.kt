/*
 * Shows the wallet voucher list: it sets up the layout, a localized action bar title with an up
 * arrow, and a RecyclerView whose adapter is fed from the view model's UI state. Toggle taps go
 * back to the view model, whose next state resubmits the list, while detail taps open a bottom
 * sheet with the condition text.
 */
package com.obrenex.flightcheckout.impl.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.obrenex.flightcheckout.impl.databinding.ActivityWalletVoucherBinding
import com.obrenex.flightcheckout.impl.ui.adapter.WalletVoucherAdapter
import com.obrenex.flightcheckout.impl.ui.model.WalletVoucherUiState
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.extensions.launchAndCollectLatest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class WalletVoucherActivity : Hilt_WalletVoucherActivity() {

    val viewModel: WalletVoucherViewModel by viewModels()

    /**
     * Hilt fills this during super.onCreate, so it is only read after that call.
     */
    @Inject
    lateinit var localizable: GetLocalizablesInterface
    lateinit var binding: ActivityWalletVoucherBinding
    lateinit var adapter: WalletVoucherAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletVoucherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.apply {
            title = localizable.getString("voucherwidget_title")
            setDisplayHomeAsUpEnabled(true)
        }

        adapter = WalletVoucherAdapter(
            localizable = localizable,
            onToggleClick = { viewModel.toggle(it) },
            onDetailsClick = this::openConditionDialog
        )

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // With no item animator, rows change without animation when a toggle resubmits the list.
        binding.recyclerView.itemAnimator = null

        // Binding and adapter must be set before this starts, because each emitted state is handed
        // straight to the adapter.
        launchAndCollectLatest(viewModel.uiState) { uiState: WalletVoucherUiState ->
            adapter.submitList(uiState.vouchers)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This is the up arrow enabled above; finishing just returns to the previous screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each tap shows a new sheet under this fixed tag.
     */
    fun openConditionDialog(conditionText: String) {
        WalletVoucherConditionBottomSheetDialogFragment
            .newInstance(conditionText)
            .show(
                supportFragmentManager,
                "WalletVoucherConditionBottomSheetDialogFragment"
            )
    }
}
