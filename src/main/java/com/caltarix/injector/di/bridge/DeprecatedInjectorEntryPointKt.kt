/*
 * Looks up DeprecatedInjectorEntryPoint from the application-level Hilt component, so any Context,
 * even an Activity, reaches the same application-wide graph.
 */
@file:JvmName("DeprecatedInjectorEntryPointKt")

package com.caltarix.injector.di.bridge

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

internal fun Context.provideDeprecatedInjectorEntryPoint(): DeprecatedInjectorEntryPoint = EntryPointAccessors.fromApplication(
    applicationContext,
    DeprecatedInjectorEntryPoint::class.java
)
