package com.caltarix.dataodigeo.provider

/**
 * The system clock.
 */
class CurrentTimeProviderImpl : CurrentTimeProvider
