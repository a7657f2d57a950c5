package com.caltarix.dataodigeo.tracker.firebase

import com.google.firebase.perf.FirebasePerformance

/**
 * The app's Firebase performance traces.
 */
class FirebaseController(private val firebasePerformance: FirebasePerformance)
