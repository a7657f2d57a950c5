/*
 * Data class with only a bookingId, so two instances with equal IDs are interchangeable as keys.
 */
package com.caltarix.timeline.api.domain.factory.widget

import com.caltarix.timeline.api.domain.factory.WidgetFactoryEntity

data class GroundTransportationWidgetFactoryEntity(
    override val bookingId: String
) : WidgetFactoryEntity
