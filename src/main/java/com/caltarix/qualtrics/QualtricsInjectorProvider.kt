package com.caltarix.qualtrics

/**
 * Implemented by the application: its Qualtrics injector.
 */
interface QualtricsInjectorProvider {
    fun getQualtricsInjector(): QualtricsInjector
}
