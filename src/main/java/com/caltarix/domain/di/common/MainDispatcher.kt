package com.caltarix.domain.di.common

import javax.inject.Qualifier

/**
 * Qualifies the Main CoroutineDispatcher.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
