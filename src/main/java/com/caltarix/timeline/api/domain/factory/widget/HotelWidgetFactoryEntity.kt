/*
 * Carries just the booking ID; its generated equality and hashCode use that field alone.
 */
package com.caltarix.timeline.api.domain.factory.widget

import com.caltarix.timeline.api.domain.factory.WidgetFactoryEntity

data class HotelWidgetFactoryEntity(
    override val bookingId: String
) : WidgetFactoryEntity
