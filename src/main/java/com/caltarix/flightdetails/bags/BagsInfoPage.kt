/*
 * Renders the bags page from the view model's state flow, switching on its three states. The view
 * model's handlers are passed down as plain callbacks. The success layout stacks a scrollable row
 * of section tabs above the detail of the selected section. The error layout shows a title, a
 * description and a retry button.
 */
package com.caltarix.flightdetails.bags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.caltarix.flightdetails.bags.component.segmentdetail.BagsSegmentDetail
import com.caltarix.flightdetails.bags.error.BagsInfoPageErrorUiModel
import com.caltarix.flightdetails.bags.success.BagsInfoPageSuccessUiModel
import com.caltarix.ui.compose.BrandsTheme

/**
 * The bags info page: one tab per flight section and the bags of every traveller on the selected
 * one; an error with a retry button, or a spinner while loading.
 */
@Composable
fun BagsInfoPage(viewModel: BagsInfoPageViewModel, modifier: Modifier = Modifier) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, and each
    // new state recomposes this function.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Binding the state to a local val lets the branches below smart-cast it, which they cannot do
    // on the delegated property.
    when (val uiState = state) {
        is BagsInfoPageUiState.Loading -> Column(modifier.fillMaxSize(), verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) { CircularProgressIndicator() }
        is BagsInfoPageUiState.Error -> BagsInfoPageError(uiState.errorUiModel, viewModel::onRetry, modifier)
        is BagsInfoPageUiState.Success -> BagsInfoPageSuccess(
            uiModel = uiState.successUiModel,
            onSelectSegment = viewModel::onSelectSegment,
            onUnavailableTooltipClick = viewModel::onUnavailableTooltipClick,
            onAddCheckedBags = viewModel::onAddCheckedBags,
            modifier = modifier
        )
    }
}

@Composable
private fun BagsInfoPageSuccess(
    uiModel: BagsInfoPageSuccessUiModel,
    onSelectSegment: (Int) -> Unit,
    onUnavailableTooltipClick: () -> Unit,
    onAddCheckedBags: () -> Unit,
    modifier: Modifier
) {
    Column(modifier.fillMaxSize()) {
        // The selected index is the first tab marked selected. For example, selections false,
        // true, false give 1. If no tab is selected, indexOfFirst returns -1, which coerceAtLeast
        // raises to 0, so the indicator sits on the first tab.
        ScrollableTabRow(selectedTabIndex = uiModel.tabs.indexOfFirst { it.isSelected }.coerceAtLeast(0)) {
            // Each tab passes its own id, not its position in the row, to onSelectSegment.
            uiModel.tabs.forEach { tab ->
                Tab(
                    selected = tab.isSelected,
                    onClick = { onSelectSegment(tab.id) },
                    text = { Text(tab.title, style = BrandsTheme.typography.bodySmallSemiBold) }
                )
            }
        }
        // Only the detail scrolls vertically, so the tab row stays in place above it. The caller's
        // modifier goes on the outer column, not on this part.
        BagsSegmentDetail(
            uiModel = uiModel.selectedSegmentDetail,
            onUnavailableTooltipClick = onUnavailableTooltipClick,
            onAddCheckedBags = onAddCheckedBags,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(BrandsTheme.dimens.base)
        )
    }
}

@Composable
private fun BagsInfoPageError(uiModel: BagsInfoPageErrorUiModel, onRetry: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(BrandsTheme.dimens.base),
        verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small1x),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(uiModel.title, color = BrandsTheme.colors.gray100, style = BrandsTheme.typography.bodyBaseSemiBold)
        Text(uiModel.description, color = BrandsTheme.colors.gray70, style = BrandsTheme.typography.bodySmallRegular)
        // Retry only calls the view model; which state follows is decided there.
        TextButton(onClick = onRetry) { Text(uiModel.cta, color = BrandsTheme.tokens.colorPrimary) }
    }
}
