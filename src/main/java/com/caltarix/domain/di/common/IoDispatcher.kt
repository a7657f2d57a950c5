package com.caltarix.domain.di.common

import javax.inject.Qualifier

/**
 * Qualifies the IO CoroutineDispatcher.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
