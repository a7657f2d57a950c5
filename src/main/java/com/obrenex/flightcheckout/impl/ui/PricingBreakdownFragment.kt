/*
 * Draws the payment page's price panel from PricingBreakdownViewModel's state. Labels and click
 * handlers are set once in onViewCreated, then each new state redraws the amount, the sections,
 * the expanded state and the membership line. The fragment computes no prices. Header and toggle
 * clicks go to the view model, and the purchase click leaves as an empty fragment result under
 * PURCHASE_REQUEST_KEY, which the host has to listen for.
 */
package com.obrenex.flightcheckout.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.obrenex.flightcheckout.impl.R
import com.obrenex.flightcheckout.impl.databinding.FragmentPricingBreakdownBinding
import com.obrenex.flightcheckout.impl.ui.adapter.PricingBreakdownAdapter
import com.obrenex.flightcheckout.impl.ui.model.PricingBreakdownMembership
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider
import com.caltarix.ui.extensions.launchAndCollectLatestInUi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The price panel at the bottom of the payment page: the total, the collapsible breakdown and the
 * purchase button, whose click goes to the host as the fragment result PURCHASE_REQUEST_KEY.
 */
@AndroidEntryPoint
internal class PricingBreakdownFragment : Hilt_PricingBreakdownFragment() {

    @Inject
    lateinit var primeFunnelResourcesProvider: PrimeFunnelResourcesProvider

    @Inject
    lateinit var resourcesController: ResourcesController

    @Inject
    lateinit var localizable: GetLocalizablesInterface

    private val viewModel: PricingBreakdownViewModel by viewModels()

    private var _binding: FragmentPricingBreakdownBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPricingBreakdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header clicks pass their section to the view model; a new adapter is made for each view.
        val adapter = PricingBreakdownAdapter(primeFunnelResourcesProvider, resourcesController, localizable) {
            viewModel.toggleExpandedHeader(it)
        }
        with(binding) {
            titleTv.text = localizable.getString("pricingbreakdown_title")
            subtitleTv.text = localizable.getString(SECURE_PAYMENT_KEY)
            totalTv.text = localizable.getString("pricingbreakdown_totalprice")
            purchaseBtn.text = localizable.getString("paymentviewcontroller_purchase_button")
            recyclerView.adapter = adapter
            toggleBtn.setOnClickListener { viewModel.toggleExpanded() }
            // The bundle is empty: the key alone signals the click.
            purchaseBtn.setOnClickListener { setFragmentResult(PURCHASE_REQUEST_KEY, bundleOf()) }
        }
        // Each state sets every field below, so nothing shown is left over from an older state.
        launchAndCollectLatestInUi(viewModel.uiState) { uiState ->
            adapter.submitList(uiState.sections)
            with(binding) {
                amountTv.text = uiState.amount
                subtitleTv.isVisible = uiState.isSubtitleVisible
                recyclerView.isVisible = uiState.isExpanded
                toggleTv.text = localizable.getString(if (uiState.isExpanded) "pricingbreakdown_hide" else "pricingbreakdown_show")
                toggleIv.setImageResource(if (uiState.isExpanded) R.drawable.fc_ic_arrow_up else R.drawable.fc_ic_arrow_down)
                // The membership line hides for NotAvailable, and its text is null in that case.
                membershipTv.isVisible = uiState.membership != PricingBreakdownMembership.NotAvailable
                membershipTv.text = when (uiState.membership) {
                    PricingBreakdownMembership.Applied -> localizable.getString("pricingbreakdown_membership_applied")
                    PricingBreakdownMembership.NotApplied -> localizable.getString("pricingbreakdown_membership_not_applied")
                    PricingBreakdownMembership.NotAvailable -> null
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold views that no longer exist while it outlives its
        // view.
        _binding = null
    }

    companion object {
        /**
         * Public so the host can register for the purchase result under the same key.
         */
        const val PURCHASE_REQUEST_KEY = "pricingBreakdownPurchaseKey"
        private const val SECURE_PAYMENT_KEY = "flexdates_payment_fullprice_summary_pricebreakdown_pay_securerly"
    }
}
