/*
 * Receives each event with its attributes, and TrackerManager calls every tracker in turn.
 */
package com.caltarix.tracking

/**
 * One attribution tracker.
 */
interface Tracker {
    fun trackEvent(event: EventTracks, attributes: Map<AttributeTracks, String>)
}
