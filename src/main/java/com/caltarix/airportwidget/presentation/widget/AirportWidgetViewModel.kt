/*
 * Loads the card once, from init, and exposes it as a nullable StateFlow that the screen collects.
 * Both handlers read that state, so neither acts before the card has loaded.
 */
package com.caltarix.airportwidget.presentation.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.airportwidget.domain.usecase.GetAirportWidgetUseCase
import com.caltarix.airportwidget.domain.usecase.TrackAirportAppearanceUseCase
import com.caltarix.airportwidget.domain.usecase.TrackAirportDirectionsClicksUseCase
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The departure or arrival airport card: its first appearance is tracked; "directions" opens the maps
 * app on the airport. A booking the card cannot be built for leaves it empty (reported as non-fatal).
 */
class AirportWidgetViewModel(
    private val bookingId: String,
    private val airportWidgetType: TimelineWidgetType,
    private val airportWidgetUiModelMapper: AirportWidgetUiModelMapper,
    private val getAirportWidgetUseCase: GetAirportWidgetUseCase,
    private val crashlyticsController: CrashlyticsController,
    private val trackAirportAppearanceUseCase: TrackAirportAppearanceUseCase,
    private val trackAirportDirectionsClicksUseCase: TrackAirportDirectionsClicksUseCase,
) : ViewModel() {

    private val state = MutableStateFlow<AirportWidgetUiModel?>(null)
    val uiState: StateFlow<AirportWidgetUiModel?> = state
    /**
     * Held per view model instance, so a recreated view model tracks the appearance again.
     */
    private var appearanceTracked = false

    init {
        viewModelScope.launch {
            // A null model leaves the state null without reporting anything. A thrown failure also
            // leaves it null and is passed to trackNonFatal.
            runCatching { getAirportWidgetUseCase(bookingId, airportWidgetType) }
                .onSuccess { model -> state.value = model?.let(airportWidgetUiModelMapper::map) }
                .onFailure(crashlyticsController::trackNonFatal)
        }
    }

    fun onCardEnterVisibleArea() {
        // An early call with no card returns without setting the flag, so the first visible call
        // after loading still tracks.
        if (appearanceTracked || state.value == null) return
        appearanceTracked = true
        trackAirportAppearanceUseCase(airportWidgetType)
    }

    fun onDirectionsClick(context: Context) {
        val model = state.value ?: return
        trackAirportDirectionsClicksUseCase(airportWidgetType)
        // For directionsQuery "Barajas, Madrid" the URI is geo:0,0?q=Barajas%2C%20Madrid. The
        // new-task flag lets the start work from a context that is not an activity.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(model.directionsQuery)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
