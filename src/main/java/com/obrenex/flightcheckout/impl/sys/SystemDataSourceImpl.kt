/*
 * Reads the display size in pixels from the Resources display metrics on every property access, so
 * nothing is cached.
 */
package com.obrenex.flightcheckout.impl.sys

import android.content.res.Resources

internal class SystemDataSourceImpl(val resources: Resources) : SystemDataSource {
    override val displayWidth: Int
        get() = resources.displayMetrics.widthPixels

    override val displayHeight: Int
        get() = resources.displayMetrics.heightPixels
}
