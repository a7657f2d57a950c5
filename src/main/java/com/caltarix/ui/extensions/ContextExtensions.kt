package com.caltarix.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity this context is or wraps, or null when there is none (application context).
 */
fun Context.scanForActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * As [scanForActivity], for callers that are always inside an activity.
 */
fun Context.scanForActivityWithException(): Activity =
    scanForActivity() ?: throw IllegalStateException("No activity behind $this")
