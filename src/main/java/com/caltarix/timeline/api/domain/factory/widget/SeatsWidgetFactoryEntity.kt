/*
 * Factory input holding only a booking ID; instances with equal IDs compare equal.
 */
package com.caltarix.timeline.api.domain.factory.widget

import com.caltarix.timeline.api.domain.factory.WidgetFactoryEntity

data class SeatsWidgetFactoryEntity(
    override val bookingId: String
) : WidgetFactoryEntity
