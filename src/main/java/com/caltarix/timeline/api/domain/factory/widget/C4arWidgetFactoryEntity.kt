/*
 * Data class with a single bookingId field, so two instances with equal IDs compare equal.
 */
package com.caltarix.timeline.api.domain.factory.widget

import com.caltarix.timeline.api.domain.factory.WidgetFactoryEntity

data class C4arWidgetFactoryEntity(override val bookingId: String) : WidgetFactoryEntity
