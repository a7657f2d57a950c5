package com.caltarix.travelplans.implementation.data.datasource.network

/**
 * The travel plans of the front-end API.
 */
interface TravelPlansNetworkDataSource
