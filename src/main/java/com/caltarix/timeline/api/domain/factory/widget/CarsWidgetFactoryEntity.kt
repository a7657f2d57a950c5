/*
 * Carries only the booking ID, so the generated equals, hashCode and copy involve just that value.
 */
package com.caltarix.timeline.api.domain.factory.widget

import com.caltarix.timeline.api.domain.factory.WidgetFactoryEntity

data class CarsWidgetFactoryEntity(override val bookingId: String) : WidgetFactoryEntity
