/*
 * Shows price lines in a vertical layout that it builds in code. When attached, it finds the
 * nearest parent fragment holding the SDK graph and builds its component, which fills the view
 * model factory. The lines are drawn once when the view is created and again on each price change.
 */
package garnofen.core.ui.modules.basketSummary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.base.AppComponentGraph
import garnofen.core.ui.modules.basketSummary.di.DaggerBasketSummaryComponent
import garnofen.core.ui.modules.basketSummary.model.BasketSummaryViewModel

/**
 * The price summary shown under a step of the booking: what is paid now, at the desk and in total.
 * It finds the SDK's graph in the nearest parent fragment that holds it.
 */
class BasketSummaryFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: BasketSummaryViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The walk follows parentFragment upward, and first() throws if no ancestor holds the
        // graph.
        val graph = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<AppComponentGraph>().first()
        // The injection sets viewModelFactory, which must happen before the lazy viewModel is
        // first read in onViewCreated.
        DaggerBasketSummaryComponent.builder().appComponent(graph.appComponentInstance()).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer redraws on each price change, and the direct call after it shows the lines
        // right away without waiting for a change.
        viewModel.priceChanges().observe(viewLifecycleOwner) { showLines() }
        showLines()
    }

    private fun showLines() {
        (view as? LinearLayout)?.apply {
            // All rows are removed before each redraw so that the lines are replaced, not
            // appended.
            removeAllViews()
            viewModel.lines().forEach { line ->
                addView(TextView(context).apply { text = "${context.getString(line.labelId)}: ${line.amount}" })
            }
        }
    }

    companion object {
        enum class DisplayType { RENTAL_FLOW, PAYMENT, RECEIPT }

        private const val DISPLAY_TYPE = "display_type"

        /**
         * The display type is stored in the arguments under DISPLAY_TYPE, and fragment arguments
         * survive re-creation.
         */
        fun newInstance(displayType: DisplayType) = BasketSummaryFragment().apply {
            arguments = bundleOf(DISPLAY_TYPE to displayType)
        }
    }
}
