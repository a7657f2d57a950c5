/*
 * Timeline entity for the small-cabin-bag card; equal when booking ids match.
 */
package com.caltarix.timeline.api.domain.factory.widget

import com.caltarix.timeline.api.domain.factory.WidgetFactoryEntity

data class SmallCabinBagWidgetFactoryEntity(override val bookingId: String) : WidgetFactoryEntity
