/*
 * Resolves PaymentCreditCardFormEntryPoint from the application Hilt component, so code holding
 * any Context can obtain the CheckBinNetController binding.
 */
@file:JvmName("PaymentCreditCardFormEntryPointKt")

package com.caltarix.injector.di.bridge

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

internal fun Context.providePaymentCreditCardFormEntryPoint(): PaymentCreditCardFormEntryPoint = EntryPointAccessors.fromApplication(
    applicationContext,
    PaymentCreditCardFormEntryPoint::class.java
)
