package com.caltarix.data.siftscience

/**
 * The Sift fraud-prevention SDK: who the user is.
 */
interface SiftScienceController {
    fun unregisterUser()
}
