package com.caltarix.dataodigeo.tracker.firebase

import com.google.firebase.perf.FirebasePerformance

/**
 * The app's Firebase performance traces.
 */
class FirebaseController(private val firebasePerformance: FirebasePerformance) {

    /**
     * Starts the trace [traceName]; [parameter], when given, goes with it.
     */
    fun startFlowLoadingTrace(traceName: String, parameter: String?) {
        firebasePerformance.newTrace(traceName).apply {
            parameter?.let { putAttribute(PARAMETER, it) }
        }.start()
    }

    private companion object {
        const val PARAMETER = "parameter"
    }
}
