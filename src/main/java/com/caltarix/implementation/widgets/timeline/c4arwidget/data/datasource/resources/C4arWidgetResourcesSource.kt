/*
 * Holds fixed drawable and color resource ids for the widget; the annotations let lint flag an id
 * passed where the other kind of resource is expected.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.resources

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.caltarix.widget.prime.implementation.R

/**
 * The pictures and icons of the cancel-for-any-reason widget.
 */
class C4arWidgetResourcesSource {
    @DrawableRes val picture: Int = R.drawable.ic_c4ar_widget
    @ColorRes val informativeBackground: Int = R.color.neutral_10
    @DrawableRes val informativeIcon: Int = R.drawable.ic_c4ar_informative
    @DrawableRes val actionIcon: Int = R.drawable.ic_chevron
    @DrawableRes val closeIcon: Int = R.drawable.ic_c4ar_close
    @DrawableRes val perkAppliedPicture: Int = R.drawable.ic_c4ar_applied
    @DrawableRes val perkAppliedIcon: Int = R.drawable.ic_loading_feedback_check

    /**
     * Returns the same drawable id as picture, held separately, so changing one leaves the other.
     */
    @DrawableRes
    fun getBenefitPicture(): Int = R.drawable.ic_c4ar_widget
}
