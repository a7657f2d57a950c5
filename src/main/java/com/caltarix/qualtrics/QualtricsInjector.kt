package com.caltarix.qualtrics

/**
 * Builds the Qualtrics survey objects.
 */
interface QualtricsInjector {
    fun provideQualtricsController(): QualtricsController
}
