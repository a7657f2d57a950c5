package com.caltarix.ui.extensions

import androidx.activity.ComponentActivity
import androidx.activity.addCallback

/**
 * Makes back (button or gesture) run [block] instead of closing the screen.
 */
fun ComponentActivity.onEdoBackPressed(block: () -> Unit) {
    onBackPressedDispatcher.addCallback(this) { block() }
}
