/*
 * Lets Hilt fill the fields of WalletVoucherPromocodeMoreInfoDialog from the singleton component.
 * bagsWidgetsEntryPoint fetches this entry point from the application's component for any Context.
 */
package com.caltarix.wallet.di.bridge

import android.content.Context
import com.caltarix.wallet.presentation.view.WalletVoucherPromocodeMoreInfoDialog
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Injects the wallet's dialogs, which are not Hilt entry points themselves.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WalletEntryPoint {
    fun inject(view: WalletVoucherPromocodeMoreInfoDialog)
}

fun bagsWidgetsEntryPoint(context: Context): WalletEntryPoint =
    EntryPointAccessors.fromApplication(context, WalletEntryPoint::class.java)
