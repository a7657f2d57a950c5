package com.caltarix.ui.widgets.messages

import androidx.annotation.ColorInt

/**
 * A status message of a booking: its [title], its [text], and the [color] of its kind (critical,
 * informative, successful) when it has one.
 */
data class MessageUIModel(val title: String, val text: String, @ColorInt val color: Int?)
