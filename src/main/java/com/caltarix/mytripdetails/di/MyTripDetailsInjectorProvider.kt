package com.caltarix.mytripdetails.di

/**
 * Implemented by the application: the trip details screen gets its injector from it.
 */
interface MyTripDetailsInjectorProvider {
    val myTripsDetailsInjector: MyTripDetailsInjector
}
