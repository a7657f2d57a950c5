/*
 * Dagger binding: whenever FirebasePerformance is requested from the graph, the injected
 * FirebasePerformanceAdapter is supplied, with no provider body to write.
 */
package com.caltarix.injector.di.bridge

import com.caltarix.injector.adapter.onboarding.FirebasePerformanceAdapter
import com.caltarix.onboarding.presentation.consent.vendors.firebase.FirebasePerformance
import dagger.Binds

public interface OnboardingModule {

    @Binds
    public fun provideFirebasePerformanceAdapter(firebasePerformanceAdapter: FirebasePerformanceAdapter): FirebasePerformance
}
