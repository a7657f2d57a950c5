/*
 * Shows a dialog of four links: help centre, privacy notice, airline conditions and payment terms.
 * Link labels and target URLs come from localized strings. Tapping a link opens the PDF page with
 * that URL and the link's label as its title, then dismisses the dialog. The dialog shares
 * FlightCheckoutViewModel with its activity, and that model's state decides whether the
 * help-centre and privacy links are visible.
 */
package com.obrenex.flightcheckout.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.obrenex.flightcheckout.impl.databinding.FragmentDialogTacBinding
import com.obrenex.flightcheckout.impl.tracker.trackTacScreenShown
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.webview.PdfNavigationModel
import com.caltarix.ui.extensions.launchAndCollectLatestInUi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TacDialogFragment : Hilt_TacDialogFragment() {

    private val viewModel: FlightCheckoutViewModel by activityViewModels()

    @Inject
    lateinit var localizable: GetLocalizablesInterface

    @Inject
    lateinit var pdfViewPage: Page<@JvmSuppressWildcards PdfNavigationModel>

    @Inject
    lateinit var trackerController: TrackerController

    private var _binding: FragmentDialogTacBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDialogTacBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each label key is reused as the document title in the matching click handler, so the
        // opened document carries the same text as the tapped link.
        binding.helpCenter.text = localizable.getString("helpcenter_button")
        binding.privacyNotice.text = localizable.getString("aboutoptionsmodule_privacy_notice")
        binding.airlineConditions.text = localizable.getString("paymentviewcontroller_airlines_conditions_title")
        binding.paymentConditions.text = localizable.getString("paymentviewcontroller_terms_and_conditions_title")

        binding.helpCenter.setOnClickListener {
            openDocument(localizable.getString("faq_request_refund_url"), localizable.getString("helpcenter_button"))
        }

        binding.privacyNotice.setOnClickListener {
            openDocument(
                localizable.getString("aboutoptionsmodule_about_option_privacy_policy_url"),
                localizable.getString("aboutoptionsmodule_privacy_notice"),
            )
        }

        binding.airlineConditions.setOnClickListener {
            openDocument(
                localizable.getString("aboutoptionsmodule_about_option_terms_airlines_url"),
                localizable.getString("paymentviewcontroller_airlines_conditions_title"),
            )
        }

        binding.paymentConditions.setOnClickListener {
            openDocument(
                localizable.getString("aboutoptionsmodule_about_option_terms_url"),
                localizable.getString("paymentviewcontroller_terms_and_conditions_title"),
            )
        }

        // Only the help-centre and privacy links follow isDisclaimerVisible; the airline and
        // payment links stay visible whatever the state.
        launchAndCollectLatestInUi(viewModel.uiState) {
            binding.helpCenter.isVisible = it.isDisclaimerVisible
            binding.privacyNotice.isVisible = it.isDisclaimerVisible
        }

        // Runs on every onViewCreated, so a recreated view is tracked again.
        trackerController.trackTacScreenShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept by the fragment.
        _binding = null
    }

    /**
     * Navigation is requested before the dialog is dismissed.
     */
    private fun openDocument(url: String, title: String) {
        pdfViewPage.navigate(PdfNavigationModel(url, title))
        dismiss()
    }

    companion object {
        fun newInstance(): TacDialogFragment = TacDialogFragment()
    }
}
