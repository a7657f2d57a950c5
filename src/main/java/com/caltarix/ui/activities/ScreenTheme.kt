package com.caltarix.ui.activities

import androidx.annotation.StyleRes
import com.caltarix.ui.R

/**
 * The window style of a screen, applied by [LocaleAwareActivity] before its content is set.
 */
enum class ScreenTheme(@StyleRes val themeRes: Int) {
    DEFAULT(R.style.Theme_Caltarix_Screen),
    NO_ACTIONBAR(R.style.Theme_Caltarix_Screen_NoActionBar),
    FULLSCREEN_NO_ACTIONBAR(R.style.Theme_Caltarix_Screen_FullscreenNoActionBar)
}
