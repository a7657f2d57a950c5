package com.caltarix.ui.image

import androidx.annotation.DrawableRes

/**
 * Loads remote images into targets of type [T], showing [placeholder] until (or instead, when the
 * load fails) the image is there.
 */
interface CaltarixImageLoader<T> {
    fun load(target: T, url: String, @DrawableRes placeholder: Int)
}
