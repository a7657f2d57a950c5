package com.caltarix.vehiclerental.implementation.smartblock.presentation.tracker

/**
 * How the car availability lookup of the smart block ended.
 */
interface SmartBlockAvailabilityTracker {
    fun trackAvailabilityTimeout()
    fun trackAvailabilitySuccess()
    fun trackAvailabilityEmpty()
    fun trackAvailabilityFail()
}
