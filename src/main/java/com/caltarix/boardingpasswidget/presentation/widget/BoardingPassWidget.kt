/*
 * Fetches a booking's boarding passes over GraphQL and draws them as a check-in card followed by
 * each traveller's passes. The query runs in a coroutine tied to the screen's composition, and its
 * outcome is turned into one of four card states. The mapper supplies every text and model.
 * Clicking check-in looks up the stored booking and navigates to the page that pageFactory builds.
 * Clicking a pass launches a view intent, and the result callback reaches the host context when it
 * implements the callbacks interface.
 */
package com.caltarix.boardingpasswidget.presentation.widget

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.apollographql.apollo3.ApolloClient
import com.caltarix.boardingpasswidget.GetBoardingPassesQuery
import com.caltarix.boardingpasswidget.presentation.component.boardingpassview.subsegmentview.BoardingPassSubSegmentsView
import com.caltarix.boardingpasswidget.presentation.component.checkinrequestview.CheckInRequestState
import com.caltarix.boardingpasswidget.presentation.component.checkinrequestview.CheckInRequestView
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.checkin.CheckInPrimeAcquisitionNagTouchPointType
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.timeline.api.boardingpasswidget.BoardingPassWidgetCallbacks
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.ui.compose.BrandsTheme

/**
 * The check-in card of a trip's details. Each time it is shown it asks the server for the booking's
 * check-in: while no boarding pass is issued its button opens the check-in (the product nags first,
 * from [pageFactory]); then it lists each traveller's passes, which open in the device's viewer, and
 * tells the screen (a [BoardingPassWidgetCallbacks]) when the viewer is closed.
 */
class BoardingPassWidget(
    private val bookingId: String,
    private val pageFactory: (Booking, String, CheckInPrimeAcquisitionNagTouchPointType) -> AutoPage<String>,
    private val frontEndClient: ApolloClient,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val mapper: BoardingPassWidgetUiModelMapper,
) : TimelineWidget {

    /**
     * Each read of the getter returns a new lambda that composes the screen below.
     */
    override val composeScreen: @Composable () -> Unit
        get() = { BoardingPassScreen() }

    /**
     * All UI state comes from one nullable Result: null while loading, a failure on error, and
     * otherwise the server's passes.
     */
    @Composable
    private fun BoardingPassScreen() {
        // The initial null is the loading marker. The coroutine starts when the screen enters
        // composition and is cancelled when it leaves. The key is the constructor's fixed
        // bookingId, so it never triggers a restart within one widget.
        val checkIn by produceState<Result<GetBoardingPassesQuery.BoardingPasses>?>(null, bookingId) {
            // dataAssertNoErrors throws when the response has GraphQL errors, so those become a
            // failure just like network exceptions.
            value = runCatching { frontEndClient.query(GetBoardingPassesQuery(bookingId)).execute().dataAssertNoErrors.boardingPasses }
        }
        // This is null both while loading and after a failure; the check order below tells those
        // two cases apart.
        val passes = checkIn?.getOrNull()
        // This is empty when passes is null and also when the server returns no passes.
        val travellers = passes?.let { mapper.travellers(it.boardingPasses) }.orEmpty()
        // Order matters here. For example, a failure gives passes == null and so ERROR; a success
        // with an empty list gives OPEN; two passes for one traveller give one entry and so
        // SUCCESS.
        val state = when {
            checkIn == null -> CheckInRequestState.LOADING
            passes == null -> CheckInRequestState.ERROR
            travellers.isEmpty() -> CheckInRequestState.OPEN
            else -> CheckInRequestState.SUCCESS
        }
        // The context is read during composition because the result callback below cannot read
        // composition locals.
        val context = LocalContext.current
        // The callback runs when the viewer activity returns. The as? cast makes it do nothing
        // when the context does not implement the callbacks interface.
        val viewer = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            (context as? BoardingPassWidgetCallbacks)?.onBoardingPassPdfViewerClosed()
        }
        Column {
            // The URL is empty while loading or on error, but the button only appears in OPEN,
            // where passes is non-null, so a click always hands back the server's URL.
            CheckInRequestView(mapper.checkInRequest(passes?.checkInUrl.orEmpty()), state) { checkInUrl ->
                getStoredBookingInteractor(bookingId)?.let {
                    // The booking, the clicked URL and the widget's touch-point type go to
                    // pageFactory, and the page it returns is navigated to.
                    pageFactory(it, checkInUrl, CheckInPrimeAcquisitionNagTouchPointType.BOARDING_PASS_WIDGET).navigate()
                }
            }
            // Travellers appear in the mapper's order, each as a name line followed by that
            // traveller's passes.
            travellers.forEach { traveller ->
                Text(
                    text = traveller.name,
                    style = BrandsTheme.typography.bodyBaseSemiBold,
                    modifier = Modifier.padding(horizontal = BrandsTheme.dimens.small)
                )
                // Each pass button opens its URL with ACTION_VIEW through the launcher, so closing
                // the viewer triggers the callback above.
                BoardingPassSubSegmentsView(
                    subSegments = traveller.subSegments,
                    onButtonClicked = { viewer.launch(Intent(Intent.ACTION_VIEW, Uri.parse(it.url))) },
                    buttonUiModel = mapper.boardingPassButton()
                )
            }
        }
    }
}
