package garnofen.core.ui.modules.vehicle.detail.model

import androidx.annotation.StringRes

/** One part of the supplier's customer rating: what is rated and its score. */
data class VehicleRating(
    @StringRes val labelId: Int,
    val score: String
)
