package com.caltarix.travelplans.implementation.data.pricefreeze

/**
 * Imports a price freeze into the travel plans.
 */
interface ImportPriceFreezeUtility
