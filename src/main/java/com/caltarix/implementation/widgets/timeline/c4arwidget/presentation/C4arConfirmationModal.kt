/*
 * Composes the confirm dialog and sends each press to C4arConfirmationModalViewModel; the caller's
 * callbacks run only when the view model answers on uiEvent, one callback per event. A single
 * effect reports the load and then collects those events for as long as the dialog stays in
 * composition; once it leaves, collection is cancelled and no callback runs.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model.ConfirmationModel
import com.caltarix.implementation.widgets.timeline.c4arwidget.presentation.C4arConfirmationModalViewModel.C4arConfirmationModalEvent
import com.caltarix.ui.compose.BrandsTheme

/**
 * Asks the user to confirm applying the perk: confirm runs [onConfirm], the close icon and the dismiss
 * button run [onDismiss]. Each press is tracked by the modal's view model before it reacts.
 */
@Composable
internal fun C4arConfirmationModal(
    model: ConfirmationModel,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    viewModel: C4arConfirmationModalViewModel = hiltViewModel()
) {
    // Keyed on Unit, so recomposing with a new model neither restarts it nor reports the load
    // again; onWidgetLoaded is called before collection starts.
    LaunchedEffect(Unit) {
        viewModel.onWidgetLoaded()
        viewModel.uiEvent.collect { event ->
            when (event) {
                // The modal does not close itself on confirm; the screen's onConfirm dismisses it
                // and then applies the benefit.
                C4arConfirmationModalEvent.Confirm -> onConfirm()
                C4arConfirmationModalEvent.Close -> onDismiss()
            }
        }
    }
    // Back press and outside tap go through onClosePressed, the same path as the close icon.
    Dialog(onDismissRequest = { viewModel.onClosePressed(model.bookingId) }) {
        Card {
            Column(
                modifier = Modifier.fillMaxWidth().padding(BrandsTheme.dimens.base),
                verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small1x),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                IconButton(onClick = { viewModel.onClosePressed(model.bookingId) }, modifier = Modifier.align(Alignment.End)) {
                    Icon(painterResource(model.icon), contentDescription = null, modifier = Modifier.size(BrandsTheme.dimens.base))
                }
                Text(text = model.title, style = BrandsTheme.typography.bodyBaseBold)
                Text(text = model.subtitle, style = BrandsTheme.typography.bodyBaseRegular)
                // Confirm passes the model's booking id, so the view model can track the press for
                // that booking.
                Button(onClick = { viewModel.onConfirmPressed(model.bookingId) }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = model.confirmButtonText)
                }
                // The dismiss button has its own view-model entry, so it stays apart from close
                // for tracking.
                TextButton(onClick = { viewModel.onNoConfirmPressed(model.bookingId) }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = model.dismissButtonText)
                }
            }
        }
    }
}
