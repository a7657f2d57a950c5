/*
 * Draws one vehicle feature as a text row with a leading icon. bind sets the icon and the text
 * color, and then chooses one of three text forms depending on whether the feature has a name and
 * a parameter. getTextColor supplies a color resource when the feature has one, and the theme
 * color when it does not.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import garnofen.core.R
import garnofen.core.databinding.CtVehicleFeaturesItemBinding
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.utils.Languages
import garnofen.core.utils.getColorFromAttr
import java.util.Locale

internal class VehicleFeaturesItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflating with attachToParent true makes the binding's layout a child of this FrameLayout.
     */
    private val binding = CtVehicleFeaturesItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(feature: VehicleFeature, languages: Languages) {
        with(binding.featureItemTv) {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, feature.drawableRes, 0, 0, 0)
            setTextColor(getTextColor(feature))
        }

        // With a name and hasParameter, the name is passed as an argument to the localized string.
        // With a name and no parameter, the name goes in front with one space, so name "4" and
        // text "seats" give "4 seats". With no name, only the localized string is shown.
        feature.name?.let { quantity ->
            if (feature.hasParameter) {
                binding.featureItemTv.text = languages.get(feature.stringId, quantity)
            } else {
                binding.featureItemTv.text = String.format(Locale.getDefault(), "%s %s", quantity, languages.get(feature.stringId))
            }
        } ?: run {
            binding.featureItemTv.text = languages.get(feature.stringId)
        }
    }

    private fun getTextColor(feature: VehicleFeature): Int {
        // When textColor is set, it is converted to Int and used as a color resource id. Otherwise
        // the theme's colorOnSurface is used.
        return feature.textColor?.let {
            ContextCompat.getColor(context, it.toInt())
        } ?: context.getColorFromAttr(R.attr.colorOnSurface)
    }
}
