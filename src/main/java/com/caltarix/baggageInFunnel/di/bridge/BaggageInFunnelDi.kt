/*
 * Exposes the baggage selection request list interactor from Hilt's singleton component through an
 * entry point.
 */
package com.caltarix.baggageInFunnel.di.bridge

import android.content.Context
import com.caltarix.domain.ancillaries.baggageinfunnel.interactor.GetBaggageSelectionRequestListInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * How code outside injection reaches the baggage-in-funnel objects.
 */
object BaggageInFunnelDi {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BaggageInFunnelEntryPoint {
        fun getBaggageSelectionRequestListInteractor(): GetBaggageSelectionRequestListInteractor
    }

    /**
     * Uses the application context, so any context, such as an activity's, resolves to the
     * singleton graph. JvmStatic lets Java call it without going through INSTANCE.
     */
    @JvmStatic
    fun baggageInFunnelEntryPoint(context: Context): BaggageInFunnelEntryPoint =
        EntryPointAccessors.fromApplication(context.applicationContext, BaggageInFunnelEntryPoint::class.java)
}
