/*
 * Gives any Context a way to fetch the payment-interaction web view's entry point from Hilt.
 */
@file:JvmName("HiddenUserPaymentInteractionWebViewEntryPointKt")

package com.obrenex.lib.checkout.impl.di

import android.content.Context
import dagger.hilt.EntryPoints

/**
 * Goes through applicationContext, so a view or activity Context also works.
 */
fun Context.hiddenUserPaymentInteractionWebViewEntryPoint(): HiddenUserPaymentInteractionWebViewEntryPoint =
    EntryPoints.get(
        applicationContext,
        HiddenUserPaymentInteractionWebViewEntryPoint::class.java
    )
