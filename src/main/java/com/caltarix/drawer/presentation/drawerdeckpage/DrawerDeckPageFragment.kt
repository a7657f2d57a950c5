/*
 * Draws the deck from the view model's state. While nothing is open it shows one tab row per
 * drawer. While a drawer is open it swaps the tabs for a tall container that holds the drawer's
 * content as a child fragment, with the header shown above. Taps, upward flings and the close
 * button go back to the view model, which writes the shared states and emits a new state for
 * render. The host's scroll callbacks also go to the view model and can come back as a short
 * bounce of the deck.
 */
package com.caltarix.drawer.presentation.drawerdeckpage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.caltarix.drawer.domain.model.DrawerState
import com.caltarix.mytripdetails.databinding.FragmentDrawerDeckPageBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The drawer deck at the bottom of the trip details screen: a tab per drawer, and the open drawer's
 * header and content over the trip. Each change tells the host, through the fragment result
 * [DRAWER_EVENT] with [BOTTOM_SHEET_OPENED], whether a drawer is open.
 */
@AndroidEntryPoint
class DrawerDeckPageFragment : Hilt_DrawerDeckPageFragment(), ScrollEventListener {

    private val viewModel: DrawerDeckPageViewModel by viewModels()
    private var binding: FragmentDrawerDeckPageBinding? = null
    /**
     * The open drawer model whose content is on screen; render rebuilds only when the state holds
     * a different instance.
     */
    private var shownExpanded: Any? = null
    /**
     * The last open flag sent to the host; it is null before the first render, so that render
     * always sends one. It outlives the view, so a new view does not resend an unchanged value.
     */
    private var lastOpened: Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDrawerDeckPageBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model ignores repeated calls, so a recreated view does not load twice.
        viewModel.load()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while started; uiState replays its latest value on restart, but bumps
            // emitted while stopped are lost.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { render(it) } }
                launch { viewModel.bumps.collect { bump() } }
            }
        }
    }

    override fun onDestroyView() {
        // Later render or bump calls return early, and a new view will re-add the open drawer's
        // content.
        binding = null
        shownExpanded = null
        super.onDestroyView()
    }

    /**
     * The host shuts the open drawer (its back), as the header's close button does.
     */
    fun closeDrawer() = viewModel.onCloseClicked()

    override fun onParentScrollToBottom() = viewModel.onParentScrollToBottom()

    override fun onParentScrollIdleForThreeSeconds() = viewModel.onParentScrollIdleForThreeSeconds()

    private fun render(state: DrawerDeckUiState) {
        val binding = binding ?: return
        val expanded = state.expanded
        if (expanded == null) {
            binding.headerView.visibility = View.GONE
            removeExpandedContent()
            showTabs(binding, state)
        } else if (shownExpanded !== expanded) {
            binding.headerView.visibility = View.VISIBLE
            binding.headerView.bind(expanded.header) { viewModel.onCloseClicked() }
            showExpanded(binding, expanded)
        }
        val opened = expanded != null
        // The host hears only changes: closed, closed, then open sends false and then true.
        if (lastOpened != opened) {
            lastOpened = opened
            setFragmentResult(DRAWER_EVENT, bundleOf(BOTTOM_SHEET_OPENED to opened))
        }
    }

    private fun showTabs(binding: FragmentDrawerDeckPageBinding, state: DrawerDeckUiState) {
        val container = binding.drawersContainer
        container.removeAllViews()
        container.layoutParams = container.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        val tabs = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Each tab is a full-width row state.tabHeight pixels high.
        state.tabs.forEach { tab -> tabs.addView(tabView(tab), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, state.tabHeight)) }
        container.addView(tabs)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun tabView(tab: DrawerTabUiModel): View = TextView(requireContext()).apply {
        gravity = Gravity.CENTER
        tag = tab.type
        if (tab.state == DrawerState.UNCOLLAPSED) {
            text = "${tab.uncollapsed.title}\n${tab.uncollapsed.subtitle}"
            setBackgroundResource(tab.uncollapsed.backgroundDrawableId)
            // Only the first of the uncollapsed colours is used; with none, the default text
            // colour stays.
            tab.uncollapsed.textColors.firstOrNull()?.let { setTextColor(ContextCompat.getColor(context, it)) }
        } else {
            text = tab.collapsed.title
            setBackgroundResource(tab.collapsed.backgroundDrawableId)
            setTextColor(ContextCompat.getColor(context, tab.collapsed.textColor))
        }
        setOnClickListener { viewModel.onDrawerTapped(tab.type) }
        val swipes = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Screen y grows downwards, so only an upward fling (negative speed) opens the
                // drawer; other flings fall through.
                if (velocityY >= 0) return false
                viewModel.onDrawerSwiped(tab.type)
                return true
            }
        })
        // An upward fling consumes the up event, so the click listener does not also fire; other
        // touches reach the view's own click handling.
        setOnTouchListener { _, event -> swipes.onTouchEvent(event) }
    }

    private fun showExpanded(binding: FragmentDrawerDeckPageBinding, expanded: ExpandedDrawerUiModel) {
        removeExpandedContent()
        val container = binding.drawersContainer
        container.removeAllViews()
        container.layoutParams = container.layoutParams.apply {
            // For example, a screen 2000 px high gives the open drawer 1700 px.
            height = (resources.displayMetrics.heightPixels * EXPANDED_SHARE_OF_SCREEN).toInt()
        }
        container.setBackgroundColor(ContextCompat.getColor(requireContext(), expanded.content.backgroundColor))
        val content = FrameLayout(requireContext()).apply { id = View.generateViewId() }
        container.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val element = expanded.content.drawerElementFactory.createDrawerElement()
        // Committed at once so removeExpandedContent's tag lookup finds it; allowing state loss
        // keeps it from throwing after state is saved.
        childFragmentManager.beginTransaction().add(content.id, element.fragment, EXPANDED_DRAWER_TAG).commitNowAllowingStateLoss()
        shownExpanded = expanded
    }

    private fun removeExpandedContent() {
        shownExpanded = null
        childFragmentManager.findFragmentByTag(EXPANDED_DRAWER_TAG)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        // Clears the background colour that showExpanded set.
        binding?.drawersContainer?.background = null
    }

    private fun bump() {
        val tabs = binding?.drawersContainer ?: return
        // A negative value moves the deck up: at density 2.0 it rises 32 px over 150 ms, then
        // drops back over another 150 ms.
        val lift = -resources.displayMetrics.density * BUMP_DP
        tabs.animate().translationY(lift).setDuration(BUMP_MS).withEndAction {
            tabs.animate().translationY(0f).setDuration(BUMP_MS).start()
        }.start()
    }

    companion object {
        const val ARG_BOOKING_ID = "booking_id"
        /**
         * The fragment result key and bundle key that the host listens on for the open flag.
         */
        const val DRAWER_EVENT = "drawerEvent"
        const val BOTTOM_SHEET_OPENED = "bottomSheetOpened"
        private const val EXPANDED_DRAWER_TAG = "expandedDrawer"
        private const val EXPANDED_SHARE_OF_SCREEN = 0.85
        private const val BUMP_DP = 16
        private const val BUMP_MS = 150L

        /**
         * The booking id travels as an argument, which the view model reads from its saved state
         * handle.
         */
        fun newInstance(bookingId: String): DrawerDeckPageFragment =
            DrawerDeckPageFragment().apply { arguments = bundleOf(ARG_BOOKING_ID to bookingId) }
    }
}
