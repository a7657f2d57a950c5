package com.caltarix.travelplans.implementation.data.mapper

/**
 * The request that imports a booking into the travel plans.
 */
interface TravelPlansImportBookingRequestMapper
