/*
 * Holds two composable lambdas: one that picks the dialog content for a feedback state, and one
 * that draws the dialog with a fixed loading stub state.
 */
package com.caltarix.implementation.common.ui

import androidx.compose.runtime.Composable
import com.caltarix.implementation.common.model.FeedbackType
import com.caltarix.implementation.common.model.LoadingFeedbackDialogStub

@Suppress("PrivatePropertyName")
internal object ComposableSingletonsFeedbackDialogKt {
    // Content drawn for each feedback state of the dialog
    internal val lambda_1: @Composable (FeedbackType) -> Unit = { state ->
        when (state) {
            // Any value other than these three falls to the empty branch, which draws nothing.
            FeedbackType.LOADING -> Loading()
            FeedbackType.SUCCESS -> Success()
            FeedbackType.ERROR -> Error()
            else -> {}
        }
    }

    /**
     * Takes no input and always passes the same stub state to the dialog.
     */
    internal val lambda_2: @Composable () -> Unit = {
        FeedbackDialog(LoadingFeedbackDialogStub.loadingStubState)
    }
}
