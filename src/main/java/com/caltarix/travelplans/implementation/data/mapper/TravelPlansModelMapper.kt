package com.caltarix.travelplans.implementation.data.mapper

/**
 * The travel plans of a front-end API answer.
 */
interface TravelPlansModelMapper
