package com.caltarix.data.ancillaries.datasource

/**
 * The carriers' hand-luggage information already fetched in this funnel, kept per carrier.
 */
interface HandLuggagePerCarrierCacheDataSource
