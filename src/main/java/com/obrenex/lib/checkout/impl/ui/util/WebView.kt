/*
 * Wraps the callback form of evaluateJavascript as a suspend call that resumes with the script's
 * result string.
 */
package com.obrenex.lib.checkout.impl.ui.util

import android.webkit.WebView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun WebView.evaluateJavascript(script: String): String {
    return suspendCancellableCoroutine { continuation ->
        evaluateJavascript(script) { value ->
            continuation.resume(value)
        }
    }
}
