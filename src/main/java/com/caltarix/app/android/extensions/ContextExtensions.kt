package com.caltarix.app.android.extensions

import android.app.Application
import android.content.Context
import com.caltarix.injector.Injector

/**
 * The app's service locator. It keeps no state of its own (each provider hands on to the application's
 * DI graph), so one made for the application context serves as well as the application's own.
 */
fun Context.getDependencyInjector(): Injector = Injector(applicationContext as Application)
