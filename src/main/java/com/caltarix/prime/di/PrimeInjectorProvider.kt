package com.caltarix.prime.di

/**
 * Implemented by the application: hands out the membership screens' injector.
 */
interface PrimeInjectorProvider {
    val primeInjector: PrimeInjector
}
