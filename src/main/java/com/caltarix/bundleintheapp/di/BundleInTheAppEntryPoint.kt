/*
 * Hilt entry point in the singleton component; bundleInTheAppEntryPoint(context) reads it from the
 * application, which gives code outside injection both support-pack repositories.
 */
package com.caltarix.bundleintheapp.di

import com.caltarix.bundleintheapp.domain.repository.SupportPackRepository
import com.caltarix.bundleintheapp.domain.repository.SupportPackUserSelectionRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The bundle-in-the-app (support pack) objects for code outside injection.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BundleInTheAppEntryPoint {
    fun provideSupportPackUserSelectionRepository(): SupportPackUserSelectionRepository

    fun provideSupportPackRepository(): SupportPackRepository
}
