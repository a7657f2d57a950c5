/*
 * Hilt entry point into the singleton graph: code that is not injected gets it through the nested
 * provider, then reads both dispatchers, the cart repository and the booking interactor from it.
 */
package com.caltarix.domain.di.bridge

import com.caltarix.domain.booking.interactor.GetBookingInteractor
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.di.common.DefaultDispatcher
import com.caltarix.domain.di.common.IoDispatcher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The shared domain bindings that code outside injection reads.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CommonDomainComponent {

    /**
     * The qualifier picks which CoroutineDispatcher binding Hilt returns here.
     */
    @IoDispatcher
    fun getIoDispatcher(): CoroutineDispatcher

    @DefaultDispatcher
    fun getDefaultDispatcher(): CoroutineDispatcher

    fun shoppingCartRepository(): ShoppingCartRepository

    fun getBookingInteractor(): GetBookingInteractor

    /**
     * Implemented by the Application.
     */
    interface CommonDomainEntrypointProvider {
        /**
         * Hands out the entry point that callers then read bindings from.
         */
        fun commonDomainEntrypoint(): CommonDomainComponent
    }
}
