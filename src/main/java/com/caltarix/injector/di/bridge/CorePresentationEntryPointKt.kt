/*
 * Gives any Context a shortcut to the Core-Presentation Hilt entry point, resolved through the
 * application context.
 */
@file:JvmName("CorePresentationEntryPointKt")

package com.caltarix.injector.di.bridge

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

internal fun Context.provideCorePresentationEntryPoint() = EntryPointAccessors.fromApplication(
    applicationContext,
    CorePresentationEntryPoint::class.java
)
