/*
 * Contract for widget factory inputs: each implementer exposes its booking identifier as a String.
 */
package com.caltarix.timeline.api.domain.factory

interface WidgetFactoryEntity {
    val bookingId: String
}
