package com.caltarix.accommodation

import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccommodationDrawerTabTest {

    @Test
    fun `the hotels drawer's tab reads hotels and the saving in the drawer deck's colours`() {
        startServer()
        val drawer = accommodation.accommodationDrawer()

        assertEquals(DrawerType.ACCOMMODATION, drawer.type)
        assertEquals("hotels", drawer.trackingId)
        assertEquals("Hotels", drawer.getCollapsedViewUiModel().title)
        assertEquals(R.color.accommodation_drawer_collapsed_text_color, drawer.getCollapsedViewUiModel().textColor)
        with(drawer.getUncollapsedViewUiModel()) {
            assertEquals("Save up to €270", subtitle)
            assertEquals(
                listOf(R.color.accommodation_drawer_uncollapsed_text_color_gradient_1, R.color.accommodation_drawer_uncollapsed_text_color_gradient_2),
                textColors
            )
        }
        // The header model comes from a suspending call, so the test runs it under runBlocking for
        // booking "1001".
        assertEquals("Hotels for your trip", runBlocking { drawer.getHeaderViewUiModel("1001") }.title)
        assertEquals(R.color.neutral_0, drawer.getExpandedViewUiModel("1001").backgroundColor)
    }
}
