package com.caltarix.tracking.interactors

/**
 * Sets the analytics user properties back to their defaults (after a logout).
 */
interface TrackDefaultUserPropertiesInteractor {
    operator fun invoke()
}
