package com.caltarix.mytripdetails.view.utils

import android.content.pm.PackageManager
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.core.view.WindowCompat
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caltarix.mytripdetails.R
import com.google.android.material.appbar.AppBarLayout

/**
 * Adds a card keyed by [tag], replacing the card that already holds the tag, then runs [onAdded]
 * (the card is attached by then).
 */
fun ViewGroup.addWidgetByTag(tag: String, view: View, onAdded: (() -> Unit)? = null) {
    view.setTag(R.id.tag_item, tag)
    val index = children.indexOfFirst { it.getTag(R.id.tag_item) == tag }
    if (index >= 0) {
        removeViewAt(index)
        addView(view, index)
    } else {
        addView(view)
    }
    onAdded?.invoke()
}

/**
 * Fades the view out.
 */
fun View.alphaAnimate() {
    animate().alpha(0f).setDuration(FADE_DURATION).start()
}

/**
 * Calls [onGranted] when every permission of the request was granted, else [onDenied].
 */
fun IntArray.handlePermission(onGranted: () -> Unit, onDenied: () -> Unit) {
    if (isNotEmpty() && all { it == PackageManager.PERMISSION_GRANTED }) onGranted() else onDenied()
}

/**
 * Shows the image in grey, as past and failed bookings do.
 */
fun ImageView.setColorMatrix() {
    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
}

/**
 * Lets the content draw behind the status bar.
 */
fun Window.setUpDecorWindow() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
}

/**
 * Pull to refresh works only while the app bar is fully expanded.
 */
fun AppBarLayout.setupRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout, onRefresh: () -> Unit) {
    swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    addOnOffsetChangedListener { _, verticalOffset -> swipeRefreshLayout.isEnabled = verticalOffset == 0 }
}

private const val FADE_DURATION = 200L
