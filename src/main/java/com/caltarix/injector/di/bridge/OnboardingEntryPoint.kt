package com.caltarix.injector.di.bridge

import com.caltarix.onboarding.presentation.consent.vendors.firebase.FirebasePerformance

/**
 * This interface enables access to :onboarding objects from a shared Hilt bridge entry point.
 */
interface OnboardingEntryPoint {
    /**
     * Returns whatever the graph binds to FirebasePerformance; OnboardingModule supplies that
     * binding.
     */
    fun provideFirebasePerformanceAdapter(): FirebasePerformance
}
