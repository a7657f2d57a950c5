package com.caltarix.domain.google

/**
 * Google Play services on this device.
 */
interface PlayServices {
    fun isAvailable(): Boolean
}
