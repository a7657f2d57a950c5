package com.caltarix.travelplans.implementation.data.datasource.cms

/**
 * The texts of the travel plans.
 */
interface TravelPlansCMSSource
