package com.caltarix.data.ancillaries.mapper

/**
 * Reads the hand-luggage options of the front-end API.
 */
class HandLuggageMapper
