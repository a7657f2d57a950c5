/*
 * Loads an image into an ImageView through Glide, either from a network URL or from a drawable
 * resource id, with the request scoped to the given context.
 */
package garnofen.core.utils.ui

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideWrapper {
    fun loadFromNetwork(
        context: Context,
        url: String,
        target: ImageView
    ) {
        Glide.with(context)
                .load(url)
                .into(target);
    }

    fun loadFromResource(
        context: Context,
        IdResource: Int,
        target: ImageView
    ) {
        Glide.with(context)
                .load(IdResource)
                .into(target)
    }
}
