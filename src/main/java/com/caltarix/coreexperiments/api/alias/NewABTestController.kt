/*
 * Declares the yes-or-no checks that app code asks about each A/B experiment.
 */
package com.caltarix.coreexperiments.api.alias

interface NewABTestController {
    fun shouldShowCancellationBlogPost(): Boolean
    fun shouldHideCallCustomerServicePortionOnMyArea(): Boolean
    fun shouldShowAccommodationWebView(): Boolean
    fun shouldPerformFakeTest(): Boolean
    fun shouldCheckInternalServerError(): Boolean
    fun isSegmentedCancellationEnabled(): Boolean
}
