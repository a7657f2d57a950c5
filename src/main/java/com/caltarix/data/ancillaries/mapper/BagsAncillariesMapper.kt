package com.caltarix.data.ancillaries.mapper

/**
 * Maps the front-end API's bags ancillaries to the funnel's baggage options.
 */
class BagsAncillariesMapper
