/*
 * Puts the recommendation into the timeline as a widget whose content is the screen for its
 * booking id. That screen renders the view in the brand theme once a UI state exists.
 */
package com.caltarix.personalrecommendationwidget.presentation.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.caltarix.personalrecommendationwidget.presentation.component.PersonalRecommendationView
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.ui.compose.BrandsTheme

/**
 * The "recommended for you" block of a trip's details.
 */
class PersonalRecommendationWidget(private val bookingId: String) : TimelineWidget {
    override val composeScreen: @Composable () -> Unit
        get() = { PersonalRecommendationScreen(bookingId) }
}

/**
 * The default view model comes from Hilt under a key that includes the booking id, so each booking
 * gets its own instance built by the factory. With a fixed key, a second booking would reuse the
 * first booking's view model.
 */
@Composable
fun PersonalRecommendationScreen(
    bookingId: String,
    model: PersonalRecommendationViewModel = hiltViewModel<PersonalRecommendationViewModel, PersonalRecommendationViewModelFactory>(
        key = "recommendation$bookingId",
        creationCallback = { factory -> factory.create(bookingId) }
    )
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    uiState?.let { BrandsTheme { PersonalRecommendationView(it) } }
}
