/*
 * Suspending check of whether a key, which may be null, is enabled.
 */
package com.caltarix.timeline.api.domain.timeline

interface TimelineAvailabilityApi {
    suspend fun isEnabled(key: String?): Boolean
}
