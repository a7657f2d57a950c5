/*
 * Shows one kind of terms document as a list, chosen by a type string passed in the fragment
 * arguments. The type sets the toolbar title, the analytics screen name and the close-event label,
 * and is passed to the view model, which loads the data. The fragment collects the view model's
 * uiState flow and switches between a progress view, an error snackbar with retry, and a recycler
 * list. Tapping an item that has paragraphs opens the detail fragment. Injection in onAttach must
 * happen before anything touches the view model or the analytics helper.
 */
package garnofen.core.ui.modules.termsAndConditions.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.databinding.CtTermsAndConditionsListBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment
import garnofen.core.ui.modules.termsAndConditions.list.di.DaggerTermsAndConditionsComponent
import garnofen.core.ui.modules.termsAndConditions.list.model.TermsAndConditionsUiState
import garnofen.core.ui.modules.termsAndConditions.list.view.TermsAndConditionsAdapter
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.SnackbarUtil
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

class TermsAndConditionsFragment :
    Fragment(R.layout.ct_terms_and_conditions_list),
    OnAnalyticsScreenView {

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * Stays empty until setUpScreenByType matches the list type, and stays empty for types it does
     * not list.
     */
    private var screenName = ""
    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView(screenName)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so the factory is read on first access in initView, after onAttach has
     * injected it; reading it earlier would fail on the uninitialized lateinit.
     */
    private val viewModel: TermsAndConditionsViewModel by viewModels { viewModelFactory }
    private var screenTitle = ""

    private val binding: CtTermsAndConditionsListBinding by viewBinding(CtTermsAndConditionsListBinding::bind)

    /**
     * Only these four types send a close event, and both privacy types share one label;
     * IMPORTANT_INFORMATION has no entry, so closing that screen is not tracked.
     */
    private val screenTypeToAnalyticsActionMap = mapOf(
        "RENTAL_CONDITIONS" to "rental conditions",
        "RENTAL_TERMS_&_CONDITIONS" to "terms and conditions",
        "PRIVACY_POLICIES" to "privacy policy",
        "B2B_PRIVACY_POLICIES" to "privacy policy"
    )

    companion object {
        fun newInstance(type: String): TermsAndConditionsFragment {
            val fragment = TermsAndConditionsFragment()
            val bundle = Bundle()
            // initView reads the type back under this same key.
            bundle.putString("LIST_TYPE_KEY", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fills both lateinit fields; it must run before onViewCreated, which uses the view model.
        DaggerTermsAndConditionsComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun trackCloseScreenAnalytics(type: String) {
        // Returns without tracking for any type missing from the map.
        val action = screenTypeToAnalyticsActionMap[type] ?: return
        viewModel.trackCloseScreen(action)
    }

    private fun initView() = with(binding) {
        // If the arguments or the key are missing, the type is "", no case in setUpScreenByType
        // matches, and the title stays empty.
        val listType = arguments?.getString("LIST_TYPE_KEY")?.orEmpty() ?: ""
        setUpScreenByType(listType)

        // The toolbar button closes without the close analytics that the back press sends.
        conditionsToolbar.navButton {
            closeFragment()
        }

        conditionsToolbar.title = screenTitle

        // Bound to the view lifecycle, so the handler goes away with the view.
        requireActivity().onBackPressedHandler(viewLifecycleOwner) {
            trackCloseScreenAnalytics(listType)
            closeFragment()
        }
        // Runs on each onViewCreated, so the load starts again whenever the view is rebuilt.
        viewModel.buildTermsAndConditions(listType)

        // launchWhenStarted suspends collection while the view is below STARTED, so the views are
        // updated only when visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { uiState ->
                when (uiState) {
                    is TermsAndConditionsUiState.Loading -> showLoading()
                    is TermsAndConditionsUiState.Error -> showError(listType)
                    is TermsAndConditionsUiState.Success -> showList(uiState.termsAndConditions)
                }
            }
        }
    }

    private fun setUpScreenByType(type: String) {
        // Assigns both the title and the screen name; any other type leaves both unchanged.
        when (type) {
            "RENTAL_TERMS_&_CONDITIONS" -> {
                screenTitle = getString(R.string.title_conditions)
                screenName = "Terms and Conditions"
            }
            "RENTAL_CONDITIONS" -> {
                screenTitle = getString(R.string.payment_conditions_2)
                screenName = "Rental conditions"
            }
            "IMPORTANT_INFORMATION" -> {
                screenTitle = getString(R.string.ImportantInformation)
                screenName = "Important Information"
            }
            "PRIVACY_POLICIES", "B2B_PRIVACY_POLICIES" -> {
                screenTitle = getString(R.string.Privacy_Policy)
                screenName = "Privacy Policy"
            }
        }
    }

    private fun showList(list: List<TermsAndConditionsData>) = with(binding) {
        // Each Success builds a new adapter; a click always tracks the title but opens the detail
        // only when the item has paragraphs, so empty items go nowhere.
        val adapter = TermsAndConditionsAdapter {
            viewModel.trackItemClicked(it.title)
            if (it.paragraphs.isNotEmpty()) navigate(TermsAndConditionsDetailFragment.newInstance(it))
        }

        loadingProgress.isVisible = false

        conditionsRecycler.isVisible = true
        conditionsRecycler.adapter = adapter
        conditionsRecycler.addItemDecoration(
            DividerItemDecoration(conditionsRecycler.context, DividerItemDecoration.VERTICAL)
        )
        adapter.submitList(list)
    }

    private fun showLoading() = with(binding) {
        loadingProgress.isVisible = true
        conditionsRecycler.isVisible = false
    }

    /**
     * The captured type makes the retry reload the same list.
     */
    private fun showError(type: String) = with(binding) {
        conditionsRecycler.isVisible = false
        loadingProgress.isVisible = false

        with(SnackbarUtil) {
            root.showSnackbarTryAgain(getString(R.string.error_connection_text)) {
                viewModel.buildTermsAndConditions(type)
            }
        }
    }
}
