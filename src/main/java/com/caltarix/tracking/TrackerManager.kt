package com.caltarix.tracking

/**
 * Sends each event to every one of [trackers], in order.
 */
class TrackerManager(private val trackers: List<Tracker>) {

    fun trackEvent(event: EventTracks, attributes: Map<AttributeTracks, String>) {
        trackers.forEach { it.trackEvent(event, attributes) }
    }
}
