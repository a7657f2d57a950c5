/*
 * Lays out an icon and a points label in one vertically centred row. bind loads the icon for the
 * current light or dark theme, writes the points text and sets the click handler. It can be called
 * again when the card is reused for another car.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.vehicle.models.CarBlockDataLoyalty
import garnofen.core.utils.ThemeUtil

/**
 * The loyalty chip of a car card: the programme's icon and the points the car earns. Tapping it explains
 * the points in the loyalty help sheet.
 */
class ResultsLoyaltyChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context).apply { contentDescription = "loyalty" }
    private val points = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 16 dp converted to pixels and truncated, for example 32 px at a density of 2.
        val iconSize = (16 * resources.displayMetrics.density).toInt()
        addView(icon, LayoutParams(iconSize, iconSize))
        addView(points, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(loyalty: CarBlockDataLoyalty) {
        icon.load(if (ThemeUtil.isDarkMode(context)) loyalty.darkModeIcon else loyalty.lightModeIcon)
        points.text = loyalty.redeemValue
        // Each bind replaces the previous listener, so a reused card shows the help text of the
        // car it was last bound to.
        setOnClickListener { LoyaltyHelpDialog.show(context, loyalty.helpTextWithPoints) }
    }
}
