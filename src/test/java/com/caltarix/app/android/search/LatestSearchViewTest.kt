/*
 * Stores five searches in the app, then shows a round-trip recent-searches panel in a plain
 * activity. It checks three things: what the panel lists, what a tap sends to its listener, and
 * what a confirmed long press removes. Local helpers rebuild the panel and read the first text
 * line of each row as its route.
 */
package com.caltarix.app.android.search

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.view.custom.search.LatestSearchView
import com.caltarix.data.storeSearch
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.SearchSegment
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.user.StoredSearch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The recent searches panel shows the user's searches of its travel type, three until
 * "see more", runs one again on a tap and removes one from the stored searches after a long press
 * is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class LatestSearchViewTest {

    /**
     * Every search starts in Madrid, and the destination's code is its first three letters
     * upper-cased, e.g. "Lisbon" gives "LIS". Children and babies are zero, and the trip type
     * defaults to R.
     */
    private fun search(to: String, adults: Int, type: StoredSearch.TripType = StoredSearch.TripType.R) = StoredSearch(
        listOf(SearchSegment(null, City(1, "MAD", "Madrid"), City(2, to.take(3).uppercase(), to))), adults, 0, 0, type
    )

    @Test
    fun showsTheSearchesOfItsTypeRunsOneAndRemovesOne() {
        val app = ApplicationProvider.getApplicationContext<CaltarixApp>()
        // The searches are stored in this order, so Berlin is the latest and Oslo, of type O, is
        // the one that does not match the panel.
        listOf(search("Rome", 1), search("Oslo", 2, StoredSearch.TripType.O), search("Paris", 1), search("Lisbon", 3), search("Berlin", 2))
            .forEach { app.storeSearch(it) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each call builds a new ROUND panel, makes it the content view and loads from storage, so
        // a second call shows what storage holds after the removal.
        fun showPanel() = LatestSearchView(activity, TravelType.ROUND).also { activity.setContentView(it); it.loadLatestSearches() }
        fun rows(panel: LatestSearchView) = panel.requireViewById<LinearLayout>(com.opodo.reisen.R.id.latest_search_list)
        // A row's text has the route on its first line, and only that line is compared.
        fun routes(panel: LatestSearchView) = rows(panel).let { rows ->
            (0 until rows.childCount).map { (rows.getChildAt(it).requireViewById<TextView>(com.opodo.reisen.R.id.latest_search_item)).text.lines().first() }
        }
        val panel = showPanel()
        val chosen = mutableListOf<Search>()
        panel.setOptionsChangeListener { chosen += it }

        // latest first, the one-way search left out, three until "see more"
        assertEquals(listOf("Madrid - Berlin", "Madrid - Lisbon", "Madrid - Paris"), routes(panel))
        assertEquals(View.VISIBLE, panel.requireViewById<View>(com.opodo.reisen.R.id.layout_latest_search_see_more).visibility)
        assertEquals("See more", panel.requireViewById<TextView>(com.opodo.reisen.R.id.text_footer_see_more).text.toString())

        rows(panel).getChildAt(1).requireViewById<View>(com.opodo.reisen.R.id.latest_search_item).performClick()
        // Row 1 is Lisbon, with Berlin, Lisbon, Paris shown, so the listener gets a ROUND search
        // with Lisbon's segments and Passengers(3, 0, 0) from its 3 adults.
        assertEquals(listOf(Search(TravelType.ROUND, search("Lisbon", 3).segmentList, Passengers(3, 0, 0))), chosen)

        rows(panel).getChildAt(0).requireViewById<View>(com.opodo.reisen.R.id.latest_search_item).performLongClick()
        // The long press posts a confirmation dialog on the main looper; idling lets it show
        // before its positive button is pressed, and the second idle lets the removal reach the
        // rows.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The open panel only drops Berlin's row and does not pull in Rome; the rebuilt panel
        // below does.
        assertEquals(listOf("Madrid - Lisbon", "Madrid - Paris"), routes(panel))
        // Shown again, the panel reads the stored searches: the removed one stays gone.
        assertEquals(listOf("Madrid - Lisbon", "Madrid - Paris", "Madrid - Rome"), routes(showPanel()))
    }
}
