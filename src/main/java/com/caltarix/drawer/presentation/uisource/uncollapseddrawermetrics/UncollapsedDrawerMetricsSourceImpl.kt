package com.caltarix.drawer.presentation.uisource.uncollapseddrawermetrics

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The height of one drawer's tab: 13% of the screen, the share the trip details screen keeps free
 * for each drawer under its content.
 */
class UncollapsedDrawerMetricsSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context
) {
    val drawerTabHeight: Int
        get() = (context.resources.displayMetrics.heightPixels * DRAWER_SHARE_OF_SCREEN).toInt()

    private companion object {
        const val DRAWER_SHARE_OF_SCREEN = 0.13
    }
}
