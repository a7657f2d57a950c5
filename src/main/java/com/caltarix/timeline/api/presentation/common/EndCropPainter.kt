/*
 * Painter that scales a bitmap to the draw area's height, keeping its aspect ratio, and pins it to
 * the right edge. When the scaled width exceeds the area, the left part falls outside and is cut
 * off. The intrinsic size reports the unscaled bitmap size.
 */
package com.caltarix.timeline.api.presentation.common

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class EndCropPainter(
    private val image: ImageBitmap
) : Painter() {

    override val intrinsicSize: Size
        get() = Size(image.width.toFloat(), image.height.toFloat())

    override fun DrawScope.onDraw() {
        // Example: a 200x100 image in a 300x50 area gives factor 0.5, so a 100x50 bitmap is drawn
        // at x=200.
        val scaleFactor = size.height / image.height
        // A new scaled bitmap is created on every draw pass.
        val scaledBitmap = image.asAndroidBitmap().scale(
            width = (image.width * scaleFactor).toInt(),
            height = (image.height * scaleFactor).toInt(),
            filter = true
        )
        drawImage(
            image = scaledBitmap.asImageBitmap(),
            topLeft = Offset(
                x = size.width - scaledBitmap.width,
                y = 0f
            )
        )
    }
}
