package garnofen.core.ui.helpers

import android.content.Context
import android.widget.ImageView
import garnofen.core.utils.ui.GlideWrapper

/**
 * Loads a remote image into this view. A blank address leaves the view as it is.
 */
fun ImageView.load(context: Context, url: String) {
    if (url.isNotBlank()) GlideWrapper().loadFromNetwork(context, ImageWrapper.imageUrl(url), this)
}

fun ImageView.load(url: String?) = load(context, url.orEmpty())

/**
 * Loads a supplier logo: the address is completed from a logo name when it is one.
 */
fun ImageView.loadSupplierLogo(url: String) = load(context, ImageWrapper.getSupplierUrlPath(url))
