package com.caltarix.app.android.resources

import android.app.Activity
import androidx.core.content.ContextCompat
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.ui.R

/**
 * The colours that the screens look up, from the activity's theme-aware resources.
 */
class ResourcesControllerImpl(private val activity: Activity) : ResourcesController {

    override fun getPbdGreenTextColor(): Int = ContextCompat.getColor(activity, R.color.semantic_green_50)

    override fun getPbdSectionDefaultTextColor(): Int = ContextCompat.getColor(activity, R.color.neutral_80)
}
