/*
 * Draws the stopover card: a localized title above a comma-separated list of stopover cities read
 * from the stored booking. Dependencies come from a Hilt entry point on the application component.
 * A load is reported when the card enters composition, and an appearance the first time the column
 * is visible.
 */
package com.caltarix.stopoverwidget.presentation.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.stopoverwidget.data.datasource.tracker.StopoverWidgetTrackersSource
import com.caltarix.timeline.api.presentation.common.onVisible
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The cities where this booking's flights stop on the way.
 */
@Composable
fun StopoverWidgetScreen(bookingId: String) {
    val context = LocalContext.current
    val entryPoint = remember { EntryPointAccessors.fromApplication(context, StopoverWidgetEntryPoint::class.java) }
    // Recomputed only when bookingId changes. For each segment, every section but the last is kept
    // and its destination city taken, so sections Paris→Lisbon and Lisbon→Madrid give ["Lisbon"].
    // A one-section segment adds nothing, and a missing booking, itinerary or segment list gives
    // an empty list, which shows a blank line.
    val stopovers = remember(bookingId) {
        entryPoint.getStoredBookingInteractor()(bookingId)?.itinerary?.segments.orEmpty()
            .flatMap { segment -> segment.sections.dropLast(1).map { it.to.cityName } }
    }
    LaunchedEffect(bookingId) { entryPoint.stopoverWidgetTrackersSource().trackStopoverLoad() }
    // A plain array, so the flag changes without recomposing; it is not reset by a new bookingId.
    val appearanceTracked = remember { booleanArrayOf(false) }
    Column(
        modifier = Modifier
            .onVisible({
                if (!appearanceTracked[0]) {
                    appearanceTracked[0] = true
                    entryPoint.stopoverWidgetTrackersSource().trackStopoverAppearance()
                }
            })
            .padding(16.dp)
    ) {
        Text(text = entryPoint.localizables().getString("stopover_widget_title"))
        Text(text = stopovers.joinToString(", "))
    }
}

@EntryPoint
@InstallIn(SingletonComponent::class)
interface StopoverWidgetEntryPoint {
    fun localizables(): GetLocalizablesInterface
    fun getStoredBookingInteractor(): GetStoredBookingInteractor
    fun stopoverWidgetTrackersSource(): StopoverWidgetTrackersSource
}
