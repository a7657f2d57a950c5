/*
 * Hosts the add-extras screen. onAttach injects the presenter and helpers, and onCreateView
 * returns an ExtrasListView built in code. onViewCreated hands that view to the presenter, embeds
 * a rental-flow basket summary as a child fragment and wires the buttons. Confirm calls the
 * presenter's onConfirm and then closes. The toolbar close button and the system back press both
 * go through cancelAndFinish, which has the presenter restore the extras from its snapshot before
 * closing. Because the presenter is injected, onAttach must run before onViewCreated touches it.
 */
package garnofen.core.ui.modules.extras.module

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import garnofen.core.R
import garnofen.core.data.scope.Extras
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.extras.module.presentation.ExtrasListView
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.ui.views.basic.CTCtaView
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

internal class ExtrasListFragment : Fragment(R.layout.ct_extras_list), OnAnalyticsScreenView {

    companion object {
        fun newInstance() = ExtrasListFragment()
    }

    @Inject lateinit var extras: Extras
    @Inject lateinit var extrasPresenter: ExtrasListPresenter
    @Inject lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper
    /**
     * Assigned only in onCreateView, so a setUserVisibleHint call that arrives before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var visibilityUtility: VisibilityUtility

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("Add Extras")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the three @Inject fields; every later callback that uses them depends on this
        // having run.
        appComponent().inject(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibilityUtility.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = ExtrasListView(requireContext())
        visibilityUtility = VisibilityUtility(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ExtrasListView).also {
            extrasPresenter.init(it)
            setupBasket()
            setUpViewListeners(view)
        }
    }

    private fun setUpViewListeners(view: View) {
        // onConfirm runs before closeFragment, so the session is notified of the kept changes
        // while the fragment is still attached.
        view.findViewById<CTCtaView>(R.id.confirmBtn)!!.onClick {
            extrasPresenter.onConfirm()
            closeFragment()
        }

        view.findViewById<MaterialToolbar>(R.id.extrasListToolbar)!!.navButton(R.drawable.ct_close_black_24dp) {
            cancelAndFinish()
        }

        // Routes back presses to the same cancel path as the close icon for as long as this
        // fragment is active.
        requireActivity().onBackPressedHandler(this) { cancelAndFinish() }
    }

    private fun cancelAndFinish() {
        extrasPresenter.onCancel()
        closeFragment()
    }

    private fun setupBasket() {
        val fragment = BasketSummaryFragment.newInstance(BasketSummaryFragment.Companion.DisplayType.RENTAL_FLOW)
        // replace keeps at most one basket fragment in the container, even when the view is
        // created again; commit is asynchronous, so the child appears on a later frame.
        childFragmentManager.beginTransaction().replace(R.id.basketSummaryFragment, fragment).commit()
    }
}
