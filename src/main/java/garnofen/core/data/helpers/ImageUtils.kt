package garnofen.core.data.helpers

import android.content.Context
import android.widget.ImageView
import garnofen.core.ui.helpers.load

/**
 * Loads a remote image into a view with Glide.
 */
object ImageUtils {
    fun loadWithGlide(context: Context, imageView: ImageView, url: String) = imageView.load(context, url)
}
