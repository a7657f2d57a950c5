package com.caltarix.injector.di.bridge

import com.caltarix.presentation.ancillaries.tracker.BaggageFeedbackTracker
import com.caltarix.presentation.ancillaries.tracker.CheckInFeedbackTracker
import com.caltarix.presentation.ancillaries.tracker.FastTrackFeedbackTracker
import com.caltarix.presentation.ancillaries.tracker.SeatsFeedbackTracker

/**
 * This interface enables access to Core-Presentation objects from a shared Hilt bridge entry point.
 */
interface CorePresentationEntryPoint {
    /**
     * Hilt resolves each method by its return type, so every tracker type here needs a binding in
     * the application graph.
     */
    fun provideBaggageFeedbackTracker(): BaggageFeedbackTracker
    fun provideCheckInFeedbackTracker(): CheckInFeedbackTracker
    fun provideFastTrackFeedbackTracker(): FastTrackFeedbackTracker
    fun provideSeatsFeedbackTracker(): SeatsFeedbackTracker
}
