package com.caltarix.injector.adapter.tracking

/**
 * Builds the AppsFlyer objects.
 */
interface AppsFlyerInjector {
    fun provideAppsFlyerController(): com.caltarix.domain.adapter.AppsFlyerController
}
