/*
 * Factory input holding only a booking ID; equality and hashCode depend solely on it.
 */
package com.caltarix.timeline.api.domain.factory.widget

import com.caltarix.timeline.api.domain.factory.WidgetFactoryEntity

data class FastTrackWidgetFactoryEntity(
    override val bookingId: String
) : WidgetFactoryEntity
