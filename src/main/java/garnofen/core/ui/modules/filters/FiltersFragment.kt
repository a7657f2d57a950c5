/*
 * Hosts the vehicle filters screen: it builds a FiltersView, hands it to the injected presenter,
 * and closes itself either after applying filters or after cancelling. The presenter's lifecycle
 * follows the view, starting in onViewCreated and ending in onDestroyView. Back press, the toolbar
 * close icon and the apply button all end in closeFragment.
 */
package garnofen.core.ui.modules.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter
import garnofen.core.ui.modules.filters.views.FiltersView
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.ui.views.basic.CTCtaView
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject

class FiltersFragment : Fragment(), OnAnalyticsScreenView {

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("vehicles filters")
    }

    @Inject
    lateinit var presenter: FiltersPresenter

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var visibilityUtility: VisibilityUtility
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreateView, so presenter and analyticsScreenViewHelper are
        // ready by the time the view is built.
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = FiltersView(requireContext())
        visibilityUtility = VisibilityUtility(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast holds because onCreateView returns a FiltersView.
        presenter.onCreate(view as FiltersView)

        // Back press is handled the same way as the close icon, so both cancel through the
        // presenter before leaving.
        requireActivity().onBackPressedHandler(this) { onFiltersClose() }
        view.findViewById<MaterialToolbar>(R.id.filtersToolbar)!!
            .navButton(R.drawable.ct_close_black_24dp) {
                onFiltersClose()
            }

        view.findViewById<CTCtaView>(R.id.ctaApplyButton)!!.onClick {
            onApplyFilters()
        }
    }

    private fun onApplyFilters() {
        presenter.applyFiltersClick()
        closeFragment()
    }

    private fun onFiltersClose() {
        presenter.cancel()
        closeFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with presenter.onCreate in onViewCreated.
        presenter.onDestroy()
    }

    companion object {
        fun newInstance() = FiltersFragment()
    }
}
