package com.caltarix.travelplans.implementation.data.datasource.local.cache

/**
 * When the kept travel plans must be fetched again.
 */
interface TravelPlansCacheManagerDataSource
