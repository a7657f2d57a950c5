/*
 * Renders the airport card from its view model's state, drawing nothing until a card is available.
 * It forwards visibility events and directions taps back to the view model.
 */
package com.caltarix.airportwidget.presentation.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType
import com.caltarix.timeline.api.presentation.common.onVisible

/**
 * The key combines the type and the booking id, so the departure and arrival cards of one booking,
 * and cards of different bookings, each get their own view model.
 */
@Composable
fun AirportWidgetScreen(
    bookingId: String,
    type: TimelineWidgetType,
    model: AirportWidgetViewModel = hiltViewModel<AirportWidgetViewModel, AirportWidgetViewModelFactory>(
        key = "$type$bookingId",
        creationCallback = { factory -> factory.create(bookingId, type) }
    )
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // A null state leaves the composable empty. This covers a load still running, a booking with
    // no card and a failed load.
    val card = uiState ?: return
    val context = LocalContext.current
    // The view model ignores calls made before the card has content and tracks only one
    // appearance.
    Row(modifier = Modifier.onVisible({ model.onCardEnterVisibleArea() }).padding(16.dp)) {
        Image(painter = painterResource(card.icon), contentDescription = null, modifier = Modifier.size(32.dp))
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Text(text = card.title)
            Text(text = card.airport)
            card.terminal?.let { Text(text = it) }
            TextButton(onClick = { model.onDirectionsClick(context) }) { Text(text = card.directionsLabel) }
        }
    }
}
