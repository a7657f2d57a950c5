package com.caltarix.flightdetails

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel
import com.caltarix.flightdetails.bags.BagsInfoPageUiState
import com.caltarix.flightdetails.bags.BagsInfoPageViewModel
import com.caltarix.flightdetails.bags.component.bagitem.BagItemUiModel
import com.caltarix.flightdetails.bags.component.bagitemstate.BagItemStateUiModel
import com.caltarix.mytripdetails.TripTestData
import com.caltarix.mytripdetails.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** TRIP-5: the flight details page shows the bags of each traveller, per flight section. */
@RunWith(RobolectricTestRunner::class)
class BagsInfoPageTest {

    @Test
    fun showsTheBagsPerSectionAndRetriesAnUnknownBooking() {
        StandInServer.start()
        val intent = FlightDetailsActivity.startIntent(ApplicationProvider.getApplicationContext(), FlightDetailsPageModel("5001"))
        val activity = Robolectric.buildActivity(FlightDetailsActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[BagsInfoPageViewModel::class.java]

        // The booking is not on the device yet: the page offers a retry.
        idleUntil { viewModel.uiState.value != BagsInfoPageUiState.Loading }
        assertTrue(viewModel.uiState.value is BagsInfoPageUiState.Error)

        TripTestData.fetched(TripTestData.booking("5001", delayedHours = 30))
        viewModel.onRetry()
        idleUntil { viewModel.uiState.value is BagsInfoPageUiState.Success }
        val page = (viewModel.uiState.value as BagsInfoPageUiState.Success).successUiModel
        assertEquals(listOf("BCN - LHR", "LHR - BCN"), page.tabs.map { it.title })
        assertEquals(listOf(true, false), page.tabs.map { it.isSelected })
        assertEquals("Barcelona to London", page.selectedSegmentDetail.title)
        assertTrue(page.selectedSegmentDetail.departureState != null)
        assertEquals(listOf("Jane Smith", "John Smith"), page.selectedSegmentDetail.bagsWidgets.map { it.travellerName })
        val bags = page.selectedSegmentDetail.bagsWidgets.first().bags
        assertTrue(bags[0] is BagItemUiModel.SmallCabin && bags[0].bagItemStateUiModel is BagItemStateUiModel.Purchased)
        assertEquals("Not included", bags[2].bagItemStateUiModel.label)

        viewModel.onSelectSegment(2)
        // Let the page take the new state now: a Compose dispatch left queued at the end would be
        // dropped with the looper and stall the composed screens of the tests after this one.
        shadowOf(Looper.getMainLooper()).idle()
        val back = (viewModel.uiState.value as BagsInfoPageUiState.Success).successUiModel
        assertEquals("London to Barcelona", back.selectedSegmentDetail.title)
        assertEquals(null, back.selectedSegmentDetail.departureState)
        assertEquals(listOf(false, true), back.tabs.map { it.isSelected })
    }
}
