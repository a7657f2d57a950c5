/*
 * Inflates the explanation layout and titles its toolbar. Both the toolbar's close button and
 * system back close the screen.
 */
package garnofen.core.ui.modules.vehicle.recommended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.databinding.CtRecommendExplainedBinding
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler

/**
 * Explains how the results' "recommended" order is made, for the countries whose rules ask for it.
 */
class RecommendExplainedFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CtRecommendExplainedBinding.inflate(inflater, container, false).apply {
            recommendExplainedToolbar.title = getString(R.string.results_recommended_explained_title)
            recommendExplainedToolbar.navButton(R.drawable.ct_close_black_24dp) { closeFragment() }
            requireActivity().onBackPressedHandler(this@RecommendExplainedFragment) { closeFragment() }
        }.root

    companion object {
        /**
         * Takes no arguments, so recreating the fragment needs no saved state.
         */
        fun newInstance() = RecommendExplainedFragment()
    }
}
