/*
 * Builds a lazy sequence of the loading, success and error stub states, in that order.
 */
package com.caltarix.implementation.common.model

import kotlin.sequences.sequenceOf

internal fun buildLoadingResultDialogPreviewSequence() = sequenceOf(
    LoadingFeedbackDialogStub.loadingStubState,
    LoadingFeedbackDialogStub.successStubState,
    LoadingFeedbackDialogStub.errorStubState
)
