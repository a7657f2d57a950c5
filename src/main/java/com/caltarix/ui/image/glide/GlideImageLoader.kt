/*
 * Glide.with(target) ties each load to the view's lifecycle, and one drawable covers both loading
 * and failure.
 */
package com.caltarix.ui.image.glide

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.caltarix.ui.image.CaltarixImageLoader
import javax.inject.Inject

/**
 * Loads images with Glide.
 */
class GlideImageLoader @Inject constructor() : CaltarixImageLoader<ImageView> {

    override fun load(target: ImageView, url: String, placeholder: Int) {
        Glide.with(target)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .into(target)
    }
}
