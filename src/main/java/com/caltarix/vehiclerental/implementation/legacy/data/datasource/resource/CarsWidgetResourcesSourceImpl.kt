/*
 * Returns fixed ids from the timeline module's resources: the card picture, plus a tick icon and
 * two semantic green colours for the retailing badge's text and background.
 */
package com.caltarix.vehiclerental.implementation.legacy.data.datasource.resource

import com.caltarix.timeline.implementation.R
import javax.inject.Inject

class CarsWidgetResourcesSourceImpl @Inject constructor() : CarsWidgetResourcesSource {
    override fun getPicture(): Int = R.drawable.cars_card_picture
    override fun getRetailingTextColor(): Int = R.color.semantic_green_70
    override fun getRetailingPicture(): Int = R.drawable.ic_timeline_tick
    override fun getRetailingBackground(): Int = R.color.semantic_green_20
}
