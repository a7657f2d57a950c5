/*
 * Shows a modal feedback dialog for a FeedbackUiModel, or nothing at all when its type is NONE.
 * FeedbackDialog decides whether to show it. FeedbackDialogContainer builds a Dialog holding a
 * fixed-width card with a centered, spaced column. FeedbackTypeIndicator crossfades between the
 * Loading, Success and Error visuals as the type changes, with the optional message placed below
 * it. Two previews render the dialog for each provided model and for each brand theme.
 */
package com.caltarix.implementation.common.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.caltarix.implementation.common.model.FeedbackType
import com.caltarix.implementation.common.model.FeedbackUiModel
import com.caltarix.ui.compose.BrandPreview
import com.caltarix.ui.compose.BrandPreviewProvider
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.compose.BrandsThemePreview
import com.caltarix.widget.prime.implementation.R

/**
 * Only the width is fixed; the card wraps its height, so it grows with a longer message.
 */
private val DIALOG_WIDTH = 160.dp

@Composable
fun FeedbackDialog(
    uiModel: FeedbackUiModel,
    onDismissRequest: () -> Unit = {}
) {
    with(uiModel) {
        // With NONE the Dialog leaves composition entirely, so setting the type to NONE is what
        // closes it; onDismissRequest is not called in that case.
        if (type != FeedbackType.NONE) {
            FeedbackDialogContainer(onDismissRequest) {
                FeedbackTypeIndicator(type)
                // A null message leaves only the indicator, and spacedBy adds no trailing gap for
                // the missing child.
                message?.let { message ->
                    Text(
                        text = message,
                        modifier = Modifier.fillMaxWidth(),
                        color = BrandsTheme.colors.gray100,
                        style = BrandsTheme.typography.bodyBaseBold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

@Composable
private fun FeedbackDialogContainer(
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The dialog can't be dismissed by back press or by tapping outside of it
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // animateContentSize animates height changes, for example when a message appears or the
        // indicator swaps.
        Card(
            modifier = Modifier
                .animateContentSize()
                .wrapContentHeight()
                .width(DIALOG_WIDTH),
            shape = RoundedCornerShape(BrandsTheme.dimens.base)
        ) {
            // The caller's content runs in this ColumnScope, so the indicator and message are
            // centered and separated by the big spacing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = BrandsTheme.dimens.big1x,
                        vertical = BrandsTheme.dimens.base
                    ),
                verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.big),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = content
            )
        }
    }
}

@Composable
private fun FeedbackTypeIndicator(type: FeedbackType) {
    // Keyed on type, so a change such as LOADING to SUCCESS fades the spinner out while the check
    // icon fades in.
    Crossfade(
        targetState = type,
        label = "FeedbackDialog Indicator Animation"
    ) { status ->
        when (status) {
            // FeedbackDialog never passes NONE here, because that type skips the dialog, so this
            // branch renders nothing.
            FeedbackType.NONE -> Unit
            FeedbackType.LOADING -> Loading()
            FeedbackType.SUCCESS -> Success()
            FeedbackType.ERROR -> Error()
        }
    }
}

@Composable
internal fun Loading() {
    // Uses the same big3x size as both icons, so the crossfade between states keeps the
    // indicator's footprint.
    CircularProgressIndicator(
        modifier = Modifier.size(BrandsTheme.dimens.big3x),
        color = BrandsTheme.tokens.colorPrimary50
    )
}

@Composable
internal fun Success() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it
    // and the message text carries the meaning.
    Icon(
        painter = painterResource(id = R.drawable.ic_loading_feedback_check),
        contentDescription = null,
        modifier = Modifier.size(BrandsTheme.dimens.big3x),
        tint = BrandsTheme.colors.semanticGreen50
    )
}

@Composable
internal fun Error() {
    Icon(
        painter = painterResource(id = R.drawable.ic_loading_feedback_warning),
        contentDescription = null,
        modifier = Modifier.size(BrandsTheme.dimens.big3x),
        tint = BrandsTheme.colors.semanticWarning50
    )
}

/**
 * Renders one dialog for each model from FeedbackUiModelPreviewProvider, with no brand theme
 * wrapper.
 */
@Preview(showBackground = false)
@Composable
internal fun LoadingFeedbackDialogAllStatesPreview(
    @PreviewParameter(FeedbackUiModelPreviewProvider::class) preview: FeedbackUiModel
) { FeedbackDialog(preview) }

@Preview(showBackground = true)
@Composable
internal fun LoadingFeedbackDialogLoadingBrandPreview(
    @PreviewParameter(BrandPreviewProvider::class) preview: BrandPreview
) {
    // Shows the loading state with a message under each brand supplied by BrandPreviewProvider.
    BrandsThemePreview(brand = preview.brand, isDialog = true) {
        FeedbackDialog(
            uiModel = FeedbackUiModel(
                type = FeedbackType.LOADING,
                message = "Purchase your Prime membership."
            )
        )
    }
}
