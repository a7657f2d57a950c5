/*
 * Looks up the checkout entry point from any Context through its application context.
 */
@file:JvmName("CheckoutEntryPointKt")

package com.obrenex.lib.checkout.api.di

import android.content.Context

import dagger.hilt.EntryPoints

fun Context.checkoutEntryPoint(): CheckoutEntryPoint =
    EntryPoints.get(this.applicationContext, CheckoutEntryPoint::class.java)
