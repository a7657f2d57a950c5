package com.caltarix.travelplans.implementation.data.mapper

/**
 * The travel plans shown when the user has none.
 */
interface EmptyTravelPlansModelMapper
