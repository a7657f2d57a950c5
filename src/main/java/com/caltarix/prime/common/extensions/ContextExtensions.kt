package com.caltarix.prime.common.extensions

import android.content.Context
import com.caltarix.prime.di.PrimeComponent
import com.caltarix.prime.di.PrimeInjectorProvider

/**
 * The membership views' component, served by the application's [PrimeInjectorProvider].
 */
fun Context.primeComponent(): PrimeComponent = (applicationContext as PrimeInjectorProvider).primeInjector.primeComponent
