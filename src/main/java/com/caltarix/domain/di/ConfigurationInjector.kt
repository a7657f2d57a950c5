package com.caltarix.domain.di

import com.caltarix.domain.entities.Configuration

/**
 * Gives the app's configuration for the current market.
 */
interface ConfigurationInjector {
    fun provideConfiguration(): Configuration
}
