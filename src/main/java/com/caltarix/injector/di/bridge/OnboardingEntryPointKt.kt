/*
 * Lets any Context fetch the OnboardingEntryPoint from the application's Hilt component.
 */
package com.caltarix.injector.di.bridge

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

internal fun Context.provideOnboardingEntryPoint(): OnboardingEntryPoint = EntryPointAccessors.fromApplication(
    applicationContext,
    OnboardingEntryPoint::class.java
)
