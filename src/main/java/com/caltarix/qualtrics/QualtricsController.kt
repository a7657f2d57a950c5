package com.caltarix.qualtrics

/**
 * The in-app survey SDK.
 */
interface QualtricsController
