package com.caltarix.ui.utils

import android.view.View
import android.view.ViewGroup

/**
 * Lets the children of this view draw outside its bounds and padding (shadows, overlapping
 * layers).
 */
fun View.disableClipping() {
    if (this is ViewGroup) {
        clipChildren = false
        clipToPadding = false
    }
}
