/*
 * Unlike its sibling entities in this package, it also carries a TimelineWidgetType, so generated
 * equality compares both fields.
 */
package com.caltarix.timeline.api.domain.factory.widget

import com.caltarix.timeline.api.domain.factory.WidgetFactoryEntity
import com.caltarix.timeline.api.domain.timeline.TimelineWidgetType

data class AirportWidgetFactoryEntity(
    override val bookingId: String,
    val type: TimelineWidgetType
) : WidgetFactoryEntity
