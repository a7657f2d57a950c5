package com.caltarix.travelplans.implementation.data.datasource.tracker

/**
 * The analytics of the travel plans.
 */
interface TravelPlansTrackersSource
