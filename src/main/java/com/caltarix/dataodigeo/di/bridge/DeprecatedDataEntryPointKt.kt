/*
 * Extension that fetches DeprecatedDataEntryPoint from the Hilt singleton component through
 * applicationContext, so any Context works.
 */
@file:JvmName("DeprecatedDataEntryPointKt")

package com.caltarix.dataodigeo.di.bridge

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

fun Context.provideDeprecatedDataEntryPoint(): DeprecatedDataEntryPoint {
    return EntryPointAccessors.fromApplication(
        applicationContext,
        DeprecatedDataEntryPoint::class.java
    )
}
