/*
 * Switches on the view model's state: a skeleton while loading, nothing when empty or failed,
 * otherwise the offer card or the applied card. Both content states also host the benefit sheet
 * and pass its events, with the current Context, to the view model; only the offer state hosts the
 * confirmation modal and feedback dialog. The private composables only draw and report clicks,
 * leaving state changes to the view model.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.caltarix.api.widgets.benefits.presentation.BenefitModalEvent
import com.caltarix.api.widgets.benefits.presentation.BenefitModalUiModel
import com.caltarix.implementation.common.ui.FeedbackDialog
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetUiState.BaseC4arUiState
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arWidgetUiState.PerkAddedUiState
import com.caltarix.timeline.api.presentation.component.basewidget.BaseWidgetViewUiModel
import com.caltarix.timeline.api.presentation.component.basewidget.basewidgetwithaction.BaseWidgetWithActionView
import com.caltarix.timeline.api.presentation.component.widgetskeleton.WidgetSkeletonComposable
import com.caltarix.ui.compose.BrandsTheme

/**
 * The cancel-for-any-reason widget of a trip's timeline: the offer (apply, or learn more), its
 * confirmation modal, the feedback while the perk is applied, the applied card, and the benefit sheet.
 */
@Composable
internal fun C4arWidgetScreen(bookingId: String) {
    // Keyed by booking id, so each booking gets its own view model built through the assisted
    // factory, and widgets for different bookings under one owner keep separate state.
    val viewModel = hiltViewModel<C4arWidgetViewModel, C4arWidgetViewModelFactory>(
        key = bookingId,
        creationCallback = { factory -> factory.create(bookingId) }
    )
    // Collection pauses while the lifecycle is below STARTED; the latest state is drawn when it
    // resumes.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Binding state to current allows the smart casts below, which a delegated property does not
    // get.
    when (val current = state) {
        C4arWidgetUiState.LoadingState -> WidgetSkeletonComposable()
        C4arWidgetUiState.EmptyState, C4arWidgetUiState.ErrorState -> Unit
        is BaseC4arUiState -> {
            // The effect is composed only while the flag is true and is keyed on bookingId, so it
            // fires once per entry into composition, not per recomposition, and again if the flag
            // turns false then true.
            if (current.shouldListenToWidgetAppearance) {
                LaunchedEffect(bookingId) { viewModel.onBaseC4arWidgetAppear() }
            }
            (current.baseWidgetViewUiModel as? BaseWidgetViewUiModel.WithAction)?.let { model ->
                BaseWidgetWithActionView(
                    model = model,
                    onCardClick = viewModel::onInfoIconPressed,
                    onActionClick = viewModel::showConfirmationModal
                )
            }
            // The modal is composed only while the flag holds, so its own effect reports a load
            // each time it opens. On confirm it is dismissed first, then the benefit is applied.
            if (current.showConfirmationModel) {
                C4arConfirmationModal(
                    model = current.confirmationModel,
                    onConfirm = {
                        viewModel.dismissConfirmationModal()
                        viewModel.onBenefitConfirmed()
                    },
                    onDismiss = viewModel::dismissConfirmationModal
                )
            }
            FeedbackDialog(current.feedbackUiModel)
            BenefitSheet(current.bottomSheetModalType) { viewModel.onBenefitModalEvent(it, context) }
        }
        is PerkAddedUiState -> {
            // The applied card reuses onInfoIconPressed, the offer card's handler, and the sheet
            // stays available in this state too.
            PerkAppliedCard(current, viewModel::onInfoIconPressed)
            BenefitSheet(current.bottomSheetModalType) { viewModel.onBenefitModalEvent(it, context) }
        }
    }
}

@Composable
private fun PerkAppliedCard(state: PerkAddedUiState, onInfoClick: () -> Unit) {
    val model = state.allSelectedViewUiModel
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onInfoClick)) {
        Row(
            modifier = Modifier.padding(BrandsTheme.dimens.base),
            horizontalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small1x),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(model.picture), contentDescription = null, modifier = Modifier.size(BrandsTheme.dimens.big3x))
            // weight(1f) gives the text column the width left by the fixed-size picture and icon,
            // so long texts wrap rather than push the icon out.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = model.title, style = BrandsTheme.typography.bodyBaseBold)
                Text(text = model.message, style = BrandsTheme.typography.bodyBaseRegular)
            }
            Icon(painterResource(model.icon), contentDescription = null, modifier = Modifier.size(BrandsTheme.dimens.base))
        }
    }
}

/**
 * The benefit sheet, while [type] asks for it: its texts, its terms link and its button.
 */
@Composable
private fun BenefitSheet(type: BottomSheetModalType, onEvent: (BenefitModalEvent) -> Unit) {
    // None returns here before anything is composed, so the dialog and its load event exist only
    // while a C4arModal is present.
    val uiModel: BenefitModalUiModel = (type as? BottomSheetModalType.C4arModal)?.uiModel ?: return
    // Keyed on the model: OnLoaded fires when the sheet opens and again only if an unequal uiModel
    // replaces it.
    LaunchedEffect(uiModel) { onEvent(BenefitModalEvent.OnLoaded) }
    // Back or an outside tap sends OnClosePressed then OnDismissed, as the button sends
    // OnCTAPressed then OnDismissed, so the cause of closing arrives before the close itself.
    Dialog(onDismissRequest = {
        onEvent(BenefitModalEvent.OnClosePressed)
        onEvent(BenefitModalEvent.OnDismissed)
    }) {
        Card {
            Column(
                modifier = Modifier.padding(BrandsTheme.dimens.base),
                verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small1x)
            ) {
                Image(painterResource(uiModel.header.picture), contentDescription = null, modifier = Modifier.size(BrandsTheme.dimens.big3x))
                Text(text = uiModel.header.pill)
                Text(text = uiModel.header.title, style = BrandsTheme.typography.bodyBaseBold)
                Text(text = uiModel.benefitBullets.subtitle)
                uiModel.benefitBullets.bulletPoints.forEach { Text(text = "• $it") }
                Text(text = uiModel.howTo.title, style = BrandsTheme.typography.bodyBaseBold)
                // Steps are numbered by list position, so index 0 shows as "1. ".
                uiModel.howTo.steps.forEachIndexed { index, step -> Text(text = "${index + 1}. $step") }
                Text(text = uiModel.howTo.extraInfo)
                Text(text = uiModel.disclaimer.title, style = BrandsTheme.typography.bodyBaseBold)
                uiModel.disclaimer.disclaimerPoints.forEach { Text(text = "• $it") }
                val label = uiModel.footer.termsAndConditions
                val url = uiModel.footer.tncUrl
                // The terms line is drawn only when both label and url exist; if either is
                // missing, the line is left out without error.
                if (label != null && url != null) {
                    Text(
                        text = label,
                        color = BrandsTheme.tokens.colorPrimary,
                        modifier = Modifier.clickable { onEvent(BenefitModalEvent.OnLinkPressed(url, label)) }
                    )
                }
                Button(
                    onClick = {
                        onEvent(BenefitModalEvent.OnCTAPressed)
                        onEvent(BenefitModalEvent.OnDismissed)
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = uiModel.footer.dismissText)
                }
            }
        }
    }
}
