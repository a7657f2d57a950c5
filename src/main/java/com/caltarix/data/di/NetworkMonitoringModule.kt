package com.caltarix.data.di

import dagger.Module

/**
 * Network monitoring: the HTTP client's interceptors (logging, Stetho) are CommonDataModule's; this
 * module adds none of its own.
 */
@Module
internal interface NetworkMonitoringModule
