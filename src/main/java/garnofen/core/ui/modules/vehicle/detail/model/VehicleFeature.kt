package garnofen.core.ui.modules.vehicle.detail.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One feature of the chosen car: its icon and label, the quantity shown with it (name; the label takes it
 * as its ${x} when hasParameter, else it is put before the label), and a colour for a feature to stand out.
 */
data class VehicleFeature(
    @DrawableRes val drawableRes: Int,
    @StringRes val stringId: Int,
    val name: String? = null,
    val hasParameter: Boolean = false,
    @ColorRes val textColor: Int? = null
)
