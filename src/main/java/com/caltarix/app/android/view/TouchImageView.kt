/*
 * An image view that zooms and pans. A scale gesture detector multiplies a running scale clamped
 * to 1 to 4. One Matrix accumulates both scaling and translation and is set as the image matrix
 * after each change. Panning only happens while zoomed in and while no pinch is in progress.
 */
package com.caltarix.app.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that can be zoomed with two fingers (between 1x and [MAX_SCALE]) and moved with one.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val imageMatrixState = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: at scale 3 a pinch factor of 2 asks for 6, which is clamped to 4. The
            // applied factor is then 4/3, so the matrix grows exactly to the limit.
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            // The matrix is scaled by the ratio to the previous scale, because it already holds
            // the earlier scaling.
            val factor = newScale / scale
            scale = newScale
            imageMatrixState.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = imageMatrixState
            return true
        }
    })

    init {
        // MATRIX makes the view draw with the image matrix instead of fitting the image itself.
        scaleType = ScaleType.MATRIX
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // At 1x the image stays put, and during a pinch the detector owns the motion. The
                // last position is still updated below, so the next pan starts without a jump.
                if (!scaleDetector.isInProgress && scale > 1f) {
                    imageMatrixState.postTranslate(event.x - lastX, event.y - lastY)
                    imageMatrix = imageMatrixState
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When the pointer at index 0 lifts, the remaining finger is at index 1, otherwise
                // at index 0. Tracking it keeps a later one-finger pan from jumping.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
        }
        // Consumes every event so the view keeps receiving the rest of the gesture.
        return true
    }

    private companion object {
        const val MAX_SCALE = 4f
    }
}
