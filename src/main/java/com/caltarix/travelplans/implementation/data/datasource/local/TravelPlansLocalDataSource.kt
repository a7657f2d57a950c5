package com.caltarix.travelplans.implementation.data.datasource.local

/**
 * The travel plans kept on the device.
 */
interface TravelPlansLocalDataSource
