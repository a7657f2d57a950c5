/*
 * Holds three fixed feedback models, one each for loading, success and error. Each one pairs a
 * message with its matching type. No model is given for NONE.
 */
package com.caltarix.implementation.common.model

internal object LoadingFeedbackDialogStub {
    val loadingStubState = FeedbackUiModel(
        message = "We’re applying this benefit",
        type = FeedbackType.LOADING
    )
    val successStubState = FeedbackUiModel(
        message = "Benefit applied!",
        type = FeedbackType.SUCCESS
    )
    val errorStubState = FeedbackUiModel(
        message = "Connection error. Please try again.",
        type = FeedbackType.ERROR
    )
}
