package com.caltarix.travelplans.di

import javax.inject.Qualifier

/**
 * Marks the advertisement widget factory that the travel plans show.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TravelPlansAdvertisementWidgetQualifier
