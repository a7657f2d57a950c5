package com.caltarix.data.ancillaries.mapper

/**
 * Maps a carrier's hand-luggage options to the cabin-bags information shown in the funnel.
 */
class CarrierCabinBagsInfoMapper
