package com.caltarix.implementation.common.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.caltarix.implementation.common.model.FeedbackUiModel
import com.caltarix.implementation.common.model.buildLoadingResultDialogPreviewSequence

/**
 * The feedback dialog's states for its preview: loading, success and error.
 */
internal class FeedbackUiModelPreviewProvider : PreviewParameterProvider<FeedbackUiModel> {
    override val values: Sequence<FeedbackUiModel> = buildLoadingResultDialogPreviewSequence()
}
