/*
 * Lists feedback states: none, loading, success and error, as used in FeedbackUiModel.type.
 */
package com.caltarix.implementation.common.model

enum class FeedbackType {
    NONE, LOADING, SUCCESS, ERROR
}
