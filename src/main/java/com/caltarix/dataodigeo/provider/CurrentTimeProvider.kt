package com.caltarix.dataodigeo.provider

/**
 * The current time (a clock that tests may replace).
 */
interface CurrentTimeProvider
