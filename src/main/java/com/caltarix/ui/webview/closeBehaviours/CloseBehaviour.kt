package com.caltarix.ui.webview.closeBehaviours

import android.app.Activity

/**
 * What closing an in-app web view does.
 */
fun interface CloseBehaviour {
    fun close()
}

/**
 * Closing the web view closes its screen.
 */
class FinishActivityCloseBehaviour(private val activity: Activity) : CloseBehaviour {
    override fun close() {
        activity.finish()
    }
}
