package com.caltarix.implementation.common.model

/**
 * What the feedback dialog shows: its state, and a message under the indicator when there is one.
 */
data class FeedbackUiModel(
    val message: String? = null,
    val type: FeedbackType
)
