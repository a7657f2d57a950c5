package com.caltarix.injector.adapter.tracking

/**
 * Implemented by the application: its AppsFlyer injector.
 */
interface AppsFlyerInjectorProvider {
    fun getAppsFlyerInjector(): AppsFlyerInjector
}
