package com.caltarix.implementation.common.model

/**
 * LOADING, SUCCESS and ERROR each have a stub state. NONE has none.
 */
internal enum class FeedbackType {
    NONE, LOADING, SUCCESS, ERROR
}
