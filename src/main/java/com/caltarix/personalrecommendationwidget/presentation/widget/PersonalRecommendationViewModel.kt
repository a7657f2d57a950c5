/*
 * Loads the recommendation once for each view model. The scenario use case picks the product type
 * for the booking, the widget use case builds the model for that type, and the mapper turns it
 * into the UI model that the screen observes. The factory interface lets the booking id be passed
 * in when the view model is created.
 */
package com.caltarix.personalrecommendationwidget.presentation.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.personalrecommendationwidget.domain.usecase.GetPersonalRecommendationScenarioUseCase
import com.caltarix.personalrecommendationwidget.domain.usecase.GetPersonalRecommendationWidgetUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The recommendation block of a trip: its scenario picks the product, whose widget is shown inside.
 */
class PersonalRecommendationViewModel(
    private val bookingId: String,
    private val getPersonalRecommendationScenarioUseCase: GetPersonalRecommendationScenarioUseCase,
    private val getPersonalRecommendationWidgetUseCase: GetPersonalRecommendationWidgetUseCase,
    private val mapper: PersonalRecommendationViewUiModelMapper,
) : ViewModel() {

    /**
     * This stays null until loading finishes, and the screen draws nothing while it is null.
     */
    private val state = MutableStateFlow<PersonalRecommendationViewUiModel?>(null)
    val uiState: StateFlow<PersonalRecommendationViewUiModel?> = state

    init {
        viewModelScope.launch {
            // The widget call needs this type, so the two calls run in sequence inside one
            // coroutine.
            val type = getPersonalRecommendationScenarioUseCase(bookingId)
            state.value = mapper.map(getPersonalRecommendationWidgetUseCase(bookingId, type))
        }
    }
}

interface PersonalRecommendationViewModelFactory {
    fun create(bookingId: String): PersonalRecommendationViewModel
}
