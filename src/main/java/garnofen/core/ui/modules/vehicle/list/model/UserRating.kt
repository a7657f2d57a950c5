package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A supplier's customer rating, out of five (as text, e.g. "4.3") and out of a hundred.
 */
@Parcelize
data class UserRating(
    val userRatingZeroToFive: String,
    val userRatingZeroTo100: Int
) : Parcelable
