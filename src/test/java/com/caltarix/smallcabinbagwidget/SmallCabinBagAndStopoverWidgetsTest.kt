/*
 * Builds the small cabin bag and stopover widgets for booking "9301" from factories on the app's
 * Hilt entry point, composes both in a HomeActivity and checks the drawer load summary that
 * follows. The log is cleared first, so only entries from this load remain. The tracker is given
 * the widget count before the content is set. The main looper is drained afterwards, so
 * composition and any work it posts run before the tracked events are read.
 */
package com.caltarix.smallcabinbagwidget

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.MiscWidgetsRootModule
import com.caltarix.app.android.view.HomeActivity
import com.caltarix.data.trackedEvents
import com.caltarix.timeline.api.domain.factory.widget.SmallCabinBagWidgetFactoryEntity
import com.caltarix.timeline.api.domain.factory.widget.StopoverWidgetFactoryEntity
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The timeline's small cabin bag and stopover cards, made by the factories that the app
 * hands the timeline: shown, each reports its load to the timeline drawer's tracker.
 */
@RunWith(RobolectricTestRunner::class)
class SmallCabinBagAndStopoverWidgetsTest {

    @Test
    fun bothCardsReportTheirLoadToTheDrawerTracker() {
        val app = ApplicationProvider.getApplicationContext<CaltarixApp>()
        val widgets = EntryPointAccessors.fromApplication(app, MiscWidgetsRootModule.MiscWidgetsEntryPoint::class.java)
        val cabinBag = widgets.smallCabinBagWidgetFactory()(SmallCabinBagWidgetFactoryEntity("9301"))
        val stopover = widgets.stopoverWidgetFactory()(StopoverWidgetFactoryEntity("9301"))
        assertEquals(TimelineWidgetType.SMALL_CABIN_BAG, cabinBag.widgetType)
        assertEquals(TimelineWidgetType.STOPOVER, stopover.widgetType)

        ShadowLog.clear()
        widgets.timelineDrawerWidgetsTracker().setNumberOfWidgets(2)
        val host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        host.setContentView(ComposeView(host).apply {
            setContent {
                // The `!!` makes the test fail here if a widget has no Compose screen.
                cabinBag.createWidget().composeScreen!!()
                stopover.createWidget().composeScreen!!()
            }
        })
        shadowOf(Looper.getMainLooper()).idle()

        val summaries = trackedEvents().filter { "drawer_onload_h:" in it }
        // Wrapping the result in listOf(true) asserts that there is exactly one summary event and
        // that it ends with this suffix; no summary, or two, would fail.
        assertEquals(listOf(true), summaries.map { it.endsWith("cb:1_sw:1_pag:dwfl}") })
    }
}
