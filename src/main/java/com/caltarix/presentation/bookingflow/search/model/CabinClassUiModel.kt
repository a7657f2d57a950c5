package com.caltarix.presentation.bookingflow.search.model

import com.caltarix.domain.entities.search.CabinClass

/**
 * One row of the cabin-class picker.
 */
class CabinClassUiModel(
    val title: String,
    val cabinClass: CabinClass,
    var isSelected: Boolean,
)
