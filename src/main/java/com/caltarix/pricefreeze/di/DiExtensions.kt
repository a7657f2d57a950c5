/*
 * Looks up the price-freeze entry point from the application component, so any context works.
 */
@file:JvmName("DiExtensionsKt")

package com.caltarix.pricefreeze.di

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

fun priceFreezeEntryPoint(context: Context): PriceFreezeEntryPoint =
    EntryPointAccessors.fromApplication(context.applicationContext, PriceFreezeEntryPoint::class.java)
