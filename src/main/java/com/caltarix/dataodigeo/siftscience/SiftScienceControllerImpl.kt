/*
 * Wraps the Sift SDK; unregisterUser clears the user id held by the SDK's static state.
 */
package com.caltarix.dataodigeo.siftscience

import android.content.Context
import com.caltarix.data.siftscience.SiftScienceController
import siftscience.android.Sift

/**
 * The Sift SDK of the application.
 */
class SiftScienceControllerImpl(private val context: Context) : SiftScienceController {

    override fun unregisterUser() {
        Sift.unsetUserId()
    }
}
