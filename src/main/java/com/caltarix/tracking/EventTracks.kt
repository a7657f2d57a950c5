package com.caltarix.tracking

/**
 * Events sent to the attribution trackers.
 */
enum class EventTracks {
    FLIGHT_ORDER
}
