/*
 * Declares what the data layer needs from outside itself, one function per object: the Android
 * context, network and header helpers, preferences, JSON, tracking, repositories and threading.
 * Each function only hands an object over. Whether a function returns the same object on each call
 * is up to the implementor.
 */
package com.caltarix.data.di

import android.content.Context
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository
import com.caltarix.domain.repositories.configuration.UUIDRepositoryInterface
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.notification.NotificationsProvider
import com.caltarix.qualtrics.QualtricsController
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.ExecutorService

/**
 * What the data layer's objects take from the app's service locator (DataInjector).
 */
interface CoreDataExternalDependencies {
    fun provideApplicationContext(): Context

    /**
     * Its HeaderHelper implementation writes the Accept, X-Antibot-Token and Authorization entries
     * of MSL requests.
     */
    fun provideHeaderHelper(): HeaderHelperInterface

    fun providePreferencesController(): PreferencesControllerInterface

    fun provideGson(): Gson

    fun provideCrashlyticsController(): CrashlyticsController

    fun provideUUIDRepository(): UUIDRepositoryInterface

    fun provideThreadExecutor(): ExecutorService

    fun provideShoppingCartRepository(): ShoppingCartRepository

    fun serviceProvider(): ServiceProvider

    fun providePricingBreakdownModeRepository(): PricingBreakdownModeRepository

    fun providePricingBreakdownTypeRepository(): PricingBreakdownTypeRepository

    fun provideQualtricsController(): QualtricsController

    fun notificationsProvider(): NotificationsProvider

    /**
     * The two dispatchers are asked for by separate functions, so a caller chooses the I/O one or
     * the default one by which function it calls.
     */
    fun provideIODispatcher(): CoroutineDispatcher

    fun provideDefaultDispatcher(): CoroutineDispatcher
}
