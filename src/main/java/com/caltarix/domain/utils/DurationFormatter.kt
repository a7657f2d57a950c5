package com.caltarix.domain.utils

/**
 * Formats the durations of flights for the trip details.
 */
class DurationFormatter
