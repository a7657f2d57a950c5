package com.caltarix.prime.di

import dagger.Component

/**
 * The membership views' Dagger 2 component (`Context.primeComponent()`), built once by [PrimeInjector]
 * over the application's graph.
 */
@Component(dependencies = [PrimeInjector.PrimeEntryPoint::class])
interface PrimeComponent {
    fun primeHotelsAwarenessWidgetSubComponentBuilder(): PrimeHotelsAwarenessWidgetSubComponent.Builder

    @Component.Factory
    interface Factory {
        fun create(dependencies: PrimeInjector.PrimeEntryPoint): PrimeComponent
    }
}
