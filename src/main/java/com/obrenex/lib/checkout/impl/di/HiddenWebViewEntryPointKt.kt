/*
 * Context extension that resolves HiddenWebViewEntryPoint from the application context, so any
 * Context works.
 */
@file:JvmName("HiddenWebViewEntryPointKt")

package com.obrenex.lib.checkout.impl.di

import android.content.Context
import dagger.hilt.EntryPoints

fun Context.hiddenWebViewEntryPoint(): HiddenWebViewEntryPoint =
    EntryPoints.get(applicationContext, HiddenWebViewEntryPoint::class.java)
