/*
 * Code that Hilt cannot inject, including Java callers through the static accessor, gets
 * CleanTotalPriceInteractor and IsMembershipAppliedInteractor from the singleton component through
 * this entry point.
 */
package com.caltarix.updateTotalPrice.api.di

import android.content.Context
import com.caltarix.domain.interactors.IsMembershipAppliedInteractor
import com.caltarix.updateTotalPrice.api.domain.CleanTotalPriceInteractor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * How code outside injection reaches the update-total-price objects.
 */
object UpdateTotalPriceDi {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UpdateTotalPriceEntryPoint {
        fun getCleanTotalPriceInteractor(): CleanTotalPriceInteractor
        fun getIsMembershipApplied(): IsMembershipAppliedInteractor
    }

    /**
     * The application context is passed on, so any Context can be given. The singleton component
     * the entry point is installed in belongs to the application.
     */
    @JvmStatic
    fun updateTotalPriceEntryPoint(context: Context): UpdateTotalPriceEntryPoint =
        EntryPointAccessors.fromApplication(context.applicationContext, UpdateTotalPriceEntryPoint::class.java)
}
