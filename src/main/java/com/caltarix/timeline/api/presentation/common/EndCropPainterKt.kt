/*
 * Thin wrapper over Bitmap.createScaledBitmap with named width, height and filter arguments.
 */
package com.caltarix.timeline.api.presentation.common

import android.graphics.Bitmap

internal fun Bitmap.scale(width: Int, height: Int, filter: Boolean): Bitmap =
    Bitmap.createScaledBitmap(this, width, height, filter)
