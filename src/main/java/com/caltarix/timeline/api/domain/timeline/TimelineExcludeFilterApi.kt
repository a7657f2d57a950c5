/*
 * Suspending lookup that maps a string key to one excluded widget type.
 */
package com.caltarix.timeline.api.domain.timeline

interface TimelineExcludeFilterApi {
    suspend fun getExcludedType(key: String): TimelineWidgetType
}
