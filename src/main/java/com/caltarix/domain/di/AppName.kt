package com.caltarix.domain.di

import javax.inject.Qualifier

/**
 * Qualifies the app's name, as shown in its user agent.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppName
