package com.caltarix.data.ancillaries.datasource

/**
 * Hand-luggage facts kept per carrier for the booking funnel.
 */
interface HandLuggagePerCarrierDataSource
