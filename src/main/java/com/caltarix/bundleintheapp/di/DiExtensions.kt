@file:JvmName("DiExtensionsKt")

package com.caltarix.bundleintheapp.di

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * The bundle-in-the-app entry point of the application that [context] belongs to.
 */
fun bundleInTheAppEntryPoint(context: Context): BundleInTheAppEntryPoint =
    EntryPointAccessors.fromApplication(context.applicationContext, BundleInTheAppEntryPoint::class.java)
