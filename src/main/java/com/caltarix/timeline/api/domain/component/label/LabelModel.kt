/*
 * Immutable text display value whose text may be null; style and color default to null and bold to
 * false.
 */
package com.caltarix.timeline.api.domain.component.label

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

data class LabelModel(
    val text: String?,
    @StyleRes val style: Int? = null,
    @ColorInt val color: Int? = null,
    val isBold: Boolean = false
)
