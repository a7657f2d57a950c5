/*
 * Screen listing the covers for the chosen car. The view model loads the covers and emits UI
 * states, which the fragment collects while started. In render it shows the list once, or opens an
 * explained page, the provinces page or a web view, or continues the booking. It then calls
 * onNavigated for each navigation. continueFlow chooses between closing with the in-path payload
 * and opening the driver's details.
 */
package garnofen.core.ui.modules.insurance.options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import garnofen.core.R
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.insurance.explained.DynamicInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.LimitedInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.PremiumInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.ZeroExcessInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.options.di.DaggerInsuranceOptionsComponent
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.model.InsuranceOptionsUIState
import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceOptionsAdapter
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment
import garnofen.core.ui.modules.user.UserFragment
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.closeWithPayload
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.openWebView
import garnofen.core.utils.onBackPressedHandler
import kotlinx.coroutines.launch

/**
 * The cover choice for the chosen car. A pick continues to the driver's details, or, in the
 * flight-checkout flow, closes the SDK with the booking for the host.
 */
class InsuranceOptionsFragment : Fragment(), OnAnalyticsScreenView {

    lateinit var flowType: String

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * The delegate creates the view model lazily with viewModelFactory, so that factory must hold
     * a value before viewModel is first read. onAttach runs before onViewCreated, where the first
     * read happens.
     */
    private val viewModel: InsuranceOptionsViewModel by viewModels { viewModelFactory }

    private lateinit var list: RecyclerView
    private lateinit var progress: ProgressBar

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, ahead of every view callback, lets onCreateView and later callbacks read
        // the lateinit members the component fills.
        DaggerInsuranceOptionsComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        list = RecyclerView(context).apply {
            // A RecyclerView saves and restores its scroll position only when it has an id.
            id = R.id.insuranceOptionsList
            layoutManager = LinearLayoutManager(context)
        }
        progress = ProgressBar(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(android.graphics.Color.WHITE)
            // A clickable root takes the touches itself, so taps on empty areas do not reach views
            // beneath this screen.
            isClickable = true
            addView(MaterialToolbar(context).apply {
                setTitle(R.string.insurance_options_title)
                navButton { closeFragment() }
            })
            addView(progress)
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting only while STARTED stops updates when the screen is stopped and restarts
            // collection when it is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
        // Loading and the screen-view event run only on first creation. After a recreation such as
        // a rotation, the view model survives, and the event is not counted twice.
        if (savedInstanceState == null) {
            viewModel.loadInsurance()
            onScreenViewEvent()
        }
    }

    private fun render(state: InsuranceOptionsUIState) {
        // The progress bar shows only in the loading state and is hidden for every other state.
        progress.visibility = if (state is InsuranceOptionsUIState.LoadingInsurance) View.VISIBLE else View.GONE
        // The adapter is set only when the list has none, so a later bundles state keeps the rows
        // already shown. A recreated view has a new, empty list and so gets a fresh adapter.
        when (state) {
            is InsuranceOptionsUIState.InsuranceBundlesRetrieved -> if (list.adapter == null) list.adapter = InsuranceOptionsAdapter(state.providers).apply {
                insuranceItemCallbacks.onPremiumClick = { viewModel.onPremiumSelected() }
                insuranceItemCallbacks.onLimitedContinueClick = { viewModel.onLimitedSelected() }
                insuranceItemCallbacks.onZeroExcessClick = { viewModel.onZeroExcessSelected() }
                insuranceItemCallbacks.onMoreInfoClick = { viewModel.onMoreInfo(it) }
                insuranceItemCallbacks.primaryLinkClick = { viewModel.onLink(it) }
                insuranceItemCallbacks.secondaryLinkClick = { viewModel.onLink(it) }
            }
            is InsuranceOptionsUIState.PremiumInsuranceSelected ->
                if (state.showCanadianProvincesDialog) navigate(ProvincesFragment.newInstance(true)) else continueFlow()
            is InsuranceOptionsUIState.MoreInfoSelected -> navigate(explainedPage(state.data.insuranceType))
            is InsuranceOptionsUIState.WebLinkSelected -> openWebView(state.insuranceLinkData.url, state.insuranceLinkData.title.orEmpty())
            // Limited, zero-excess and skip all continue the booking the same way. Premium does
            // too, unless the provinces page must be shown first.
            InsuranceOptionsUIState.LimitedInsuranceSelected,
            InsuranceOptionsUIState.ZeroExcessInsuranceSelected,
            InsuranceOptionsUIState.SkipInsurance -> continueFlow()
            InsuranceOptionsUIState.LoadingInsurance -> Unit
        }
        // onNavigated follows every state that navigates, once the navigation has started. The
        // bundle list and loading states navigate nowhere and skip it.
        if (state !is InsuranceOptionsUIState.InsuranceBundlesRetrieved && state !is InsuranceOptionsUIState.LoadingInsurance) viewModel.onNavigated()
    }

    /**
     * Limited and no-cover share the limited page. Any other type, such as
     * PREMIUM_TYPE_ALLIANZ_US, gets the dynamic page when the view model has one, and the fixed
     * premium page otherwise.
     */
    private fun explainedPage(type: Int): Fragment = when (type) {
        InsuranceModelData.LIMITED_TYPE, InsuranceModelData.NO_COVER_TYPE -> LimitedInsuranceExplainedFragment.newInstance()
        InsuranceModelData.ZERO_EXCESS_TYPE -> ZeroExcessInsuranceExplainedFragment.newInstance()
        else -> if (viewModel.hasExplainedPage()) DynamicInsuranceExplainedFragment.newInstance() else PremiumInsuranceExplainedFragment.newInstance()
    }

    private fun continueFlow() {
        val inpath = viewModel.inpathPayloadUseCase
        // In the in-path flow the screen closes with the payload for the host; otherwise the
        // booking goes on to UserFragment, created with false.
        if (inpath.isInPathFlow()) closeWithPayload(inpath) else navigate(UserFragment.newInstance(false))
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("insurance options")
    }

    companion object {
        fun newInstance() = InsuranceOptionsFragment()
    }
}
