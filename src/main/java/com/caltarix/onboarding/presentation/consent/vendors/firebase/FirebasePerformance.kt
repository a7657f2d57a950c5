package com.caltarix.onboarding.presentation.consent.vendors.firebase

/**
 * Firebase performance traces, as the onboarding's consent turns them on or off.
 */
interface FirebasePerformance
