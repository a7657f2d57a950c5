package com.caltarix.managemybooking.presentation.mapper

/**
 * Held by the flight booking-support view model for the parts of the screen that it does not show yet.
 */
class SepEscalationDialogUiModelMapper
