package com.caltarix.travelplans.api

/**
 * An advertisement card shown among the travel plans.
 */
interface TravelPlansAdvertisementWidget
