package com.caltarix.ui.di

import android.content.Context
import com.caltarix.domain.adapter.GetLocalizablesInterface
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * What the shared UI reads from the application graph where nothing injects it (composables,
 * listeners built by hand).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UiEntryPoint {
    fun getLocalizablesInterface(): GetLocalizablesInterface
}

internal fun Context.uiEntryPoint(): UiEntryPoint =
    EntryPointAccessors.fromApplication(applicationContext, UiEntryPoint::class.java)
