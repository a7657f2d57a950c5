package com.caltarix.travelplans.api

/**
 * Makes the advertisement card shown among the travel plans.
 */
interface TravelPlansAdvertisementWidgetFactory
