/*
 * Builds a vertical banner of an icon, a heading and a description, padded by medium_spacing on
 * all four sides. bind fills the texts and loads the icon URL that matches the current theme.
 */
package garnofen.core.ui.modules.landing.view

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.utils.ThemeUtil

/**
 * The default landing loyalty banner: the programme's icon for the light or dark theme, a heading
 * and a description.
 */
class LandingLoyaltyView(context: Context) : LinearLayout(context) {

    private val icon = ImageView(context)
    private val heading = TextView(context)
    private val description = TextView(context)

    init {
        orientation = VERTICAL
        // RecyclerView layout params let the view serve as an adapter row as soon as it is
        // created; it fills the list's width and wraps its content.
        layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimensionPixelSize(R.dimen.medium_spacing)
        setPadding(padding, padding, padding, padding)
        addView(icon)
        addView(heading)
        addView(description)
    }

    fun bind(uiData: LandingLoyaltyUiData) {
        heading.text = uiData.heading
        description.text = uiData.description
        // The theme is checked at bind time, so a switch between light and dark shows only after
        // the next bind.
        icon.load(context, if (ThemeUtil.isDarkMode(context)) uiData.darkIconUrl else uiData.lightIconUrl)
    }
}
