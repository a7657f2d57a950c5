@file:JvmName("CommonDataComponentKt")

package com.caltarix.data.di.bridge

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * The common data entry point of the application that [context] belongs to.
 */
fun commonDataEntrypoint(context: Context): CommonDataComponent =
    EntryPointAccessors.fromApplication(context.applicationContext, CommonDataComponent::class.java)
