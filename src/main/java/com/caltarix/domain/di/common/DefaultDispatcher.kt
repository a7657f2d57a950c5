package com.caltarix.domain.di.common

import javax.inject.Qualifier

/**
 * Qualifies the Default CoroutineDispatcher.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
