package com.caltarix.ui.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.caltarix.ui.compose.tokens.BrandTokens

/**
 * The palette of the screens: shared greys and semantic colours, primary and secondary from the
 * brand's tokens. The values match the colour resources of the same names (core_ui_colors.xml).
 */
@Immutable
class BrandColors internal constructor(tokens: BrandTokens) {
    val gray0 = Color(0xFFFFFFFF)
    val gray30 = Color(0xFFC4C9CE)
    val gray50 = Color(0xFF8B9299)
    val gray60 = Color(0xFF6F767D)
    val gray70 = Color(0xFF545B62)
    val gray90 = Color(0xFF24292E)
    val gray100 = Color(0xFF111417)
    val neutral0 = Color(0xFFFFFFFF)
    val primary30 = tokens.colorPrimary30
    val primary50 = tokens.colorPrimary50
    val primary80 = tokens.colorPrimary80
    val primary90 = tokens.colorPrimary90
    val secondary50 = tokens.colorSecondary50
    val semanticGreen50 = Color(0xFF1E8A3C)
    val semanticOrange50 = Color(0xFFE06D00)
    val semanticWarning5 = Color(0xFFFFF8E1)
    val semanticWarning50 = Color(0xFFF5A623)
    val semanticWarning80 = Color(0xFF7A4B00)
    val campaignsDeals50 = Color(0xFFE2336B)
    val campaignsDeals60 = Color(0xFFB81D52)
}
