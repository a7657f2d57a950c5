/*
 * Parcelable value that pairs a drawable resource ID with a text and its color.
 */
package garnofen.core.ui.modules.vehicle.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarFeatureItem(
    val drawableResId: Int,
    val text: String,
    val textColor: Int
) : Parcelable
