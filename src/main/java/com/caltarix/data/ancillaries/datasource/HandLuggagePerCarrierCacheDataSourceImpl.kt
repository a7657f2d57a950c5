package com.caltarix.data.ancillaries.datasource

/**
 * Keeps the carriers' hand-luggage information in memory for as long as this instance lives.
 */
class HandLuggagePerCarrierCacheDataSourceImpl : HandLuggagePerCarrierCacheDataSource
