package com.caltarix.injector.adapter.onboarding

import com.caltarix.onboarding.presentation.consent.vendors.firebase.FirebasePerformance

/**
 * The app's Firebase performance SDK as the onboarding's consent sees it.
 */
class FirebasePerformanceAdapter(
    private val firebasePerformance: com.google.firebase.perf.FirebasePerformance
) : FirebasePerformance
