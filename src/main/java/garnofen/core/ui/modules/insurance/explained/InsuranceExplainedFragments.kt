/*
 * Four full-screen fragments explain insurance covers, each built in code through explainedPage.
 * That helper puts content under a toolbar whose close icon, like Back, closes the fragment. Three
 * of them are static text pages made with staticPage. The dynamic one shows a RecyclerView that
 * chains content items and link items from InsuranceExplainedUiBuilder through a ConcatAdapter.
 * Each fragment injects itself from a new InsuranceExplainedComponent in onAttach, so injected
 * fields are set before onCreateView. The limited and premium pages report a screen view and an
 * action event only on first creation.
 */
package garnofen.core.ui.modules.insurance.explained

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnofen.analytics_tracker.tracker.ActionEvent
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker
import com.google.android.material.appbar.MaterialToolbar
import garnofen.core.R
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.modules.insurance.explained.di.DaggerInsuranceExplainedComponent
import garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.InsuranceExplainedContentAdapter
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder
import garnofen.core.ui.modules.insurance.explained.views.links.adapter.InsuranceExplainedLinksAdapter
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.openWebView
import garnofen.core.utils.onBackPressedHandler

/** A page under a toolbar that closes it, as Back does. */
private fun Fragment.explainedPage(title: String, content: View): View =
    LinearLayout(requireContext()).apply {
        // Back and the close icon both end in closeFragment, so the two ways out behave the same.
        requireActivity().onBackPressedHandler(this@explainedPage) { closeFragment() }
        orientation = LinearLayout.VERTICAL
        // An opaque white background with isClickable makes the page cover, and take the touches
        // meant for, whatever lies beneath it.
        setBackgroundColor(android.graphics.Color.WHITE)
        isClickable = true
        addView(MaterialToolbar(context).apply {
            this.title = title
            navButton(R.drawable.ct_close_black_24dp) { closeFragment() }
        })
        // Height 0 with weight 1 gives the content all the height under the toolbar.
        addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
    }

/** A static page of texts. */
private fun Fragment.staticPage(title: String, texts: List<String>): View =
    explainedPage(title, LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        // One TextView per string, in list order. An empty list leaves the page blank under its
        // toolbar.
        texts.forEach { addView(TextView(context).apply { text = it }) }
    })

/**
 * The premium cover explained by the insurer's quote: its titles, paragraphs, warnings and list in
 * their order, then its links.
 */
class DynamicInsuranceExplainedFragment : Fragment() {

    // Set by inject in onAttach. As a lateinit, reading it before that throws.
    internal lateinit var uiBuilder: InsuranceExplainedUiBuilder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new component is built from the app component on every attach.
        DaggerInsuranceExplainedComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each link tap opens its URL through openWebView.
        val links = InsuranceExplainedLinksAdapter { url -> openWebView(url, "") }
        links.submitList(uiBuilder.buildLinks())
        val list = RecyclerView(requireContext()).apply {
            // A fixed id lets the list's scroll state be saved and restored with the view
            // hierarchy.
            id = R.id.insuranceExplainedList
            layoutManager = LinearLayoutManager(context)
            // ConcatAdapter shows all content items first, then the links, in one scrolling list.
            adapter = ConcatAdapter(InsuranceExplainedContentAdapter(uiBuilder.build()), links)
        }
        return explainedPage(getString(R.string.insurance_explained_title), list)
    }

    companion object {
        /**
         * Takes no arguments, because all content comes from the injected builder.
         */
        fun newInstance() = DynamicInsuranceExplainedFragment()
    }
}

/** What the supplier's basic cover includes. */
class LimitedInsuranceExplainedFragment : Fragment() {

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerInsuranceExplainedComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // savedInstanceState is null only on first creation, so recreating the fragment, as after
        // a rotation, does not report the screen and event twice.
        if (savedInstanceState == null) {
            analyticsScreenViewHelper.trackScreenView("limited insurance explained")
            analyticsTracker.actionEvent(ActionEvent(category = "Insurance", action = "more info", label = "limited"))
        }
        return staticPage(getString(R.string.insurance_limited_title), listOf(getString(R.string.insurance_limited_explained)))
    }

    companion object {
        fun newInstance() = LimitedInsuranceExplainedFragment()
    }
}

/** What the insurer's full cover includes. */
class PremiumInsuranceExplainedFragment : Fragment() {

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * Supplies the premium title and text, where the other static pages use getString.
     */
    lateinit var languages: Languages

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerInsuranceExplainedComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState == null) {
            analyticsScreenViewHelper.trackScreenView("premium insurance explained")
            // Same event as the limited page, told apart only by its label.
            analyticsTracker.actionEvent(ActionEvent(category = "Insurance", action = "more info", label = "premium"))
        }
        return staticPage(languages[R.string.insurance_premium_title], listOf(languages[R.string.insurance_premium_explained]))
    }

    companion object {
        fun newInstance() = PremiumInsuranceExplainedFragment()
    }
}

/** What the zero-excess rate includes. */
class ZeroExcessInsuranceExplainedFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerInsuranceExplainedComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Shows text only and sends no analytics.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        staticPage(getString(R.string.insurance_zero_excess_title), listOf(getString(R.string.insurance_zero_excess_explained)))

    companion object {
        fun newInstance() = ZeroExcessInsuranceExplainedFragment()
    }
}
