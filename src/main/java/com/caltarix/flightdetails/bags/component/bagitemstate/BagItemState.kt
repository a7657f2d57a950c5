/*
 * Renders a baggage item's status label, colored by which BagItemStateUiModel variant it is, with
 * an info icon and tooltip for the NotAvailable and Undefined variants. BagItemState chooses the
 * color and decides whether to attach UnavailableTooltipBox. That box shares one persistent
 * tooltip state and one coroutine scope between two clicks. Tapping the icon shows the tooltip.
 * Tapping the tooltip text runs the optional callback and then dismisses it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.caltarix.flightdetails.bags.component.bagitemstate

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.caltarix.mytripdetails.R
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.compose.DataPreview
import com.caltarix.ui.compose.extensions.asHtmlAnnotated
import kotlinx.coroutines.launch

@Composable
fun BagItemState(
    uiModel: BagItemStateUiModel,
    onUnavailableTooltipClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The when covers all four variants. Adding a new variant means giving it a color here.
    // NotAvailable and Undefined share gray50.
    val color = when (uiModel) {
        is BagItemStateUiModel.Purchasable -> BrandsTheme.colors.semanticOrange50
        is BagItemStateUiModel.NotAvailable -> BrandsTheme.colors.gray50
        is BagItemStateUiModel.Purchased -> BrandsTheme.colors.gray100
        is BagItemStateUiModel.Undefined -> BrandsTheme.colors.gray50
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, false) lets the label shrink when space is tight without forcing it to fill
        // the row. Any tooltip icon therefore stays directly after the text rather than being
        // pushed to the far edge.
        Text(
            modifier = Modifier.weight(1f, false),
            textAlign = TextAlign.End,
            style = BrandsTheme.typography.bodyXSmallSemiBold,
            color = color,
            text = uiModel.label
        )

        // Only NotAvailable forwards the caller's click callback, so only this state can react to
        // a tap on the tooltip text.
        if (uiModel is BagItemStateUiModel.NotAvailable) {
            Spacer(
                Modifier.size(BrandsTheme.dimens.small2x)
            )
            UnavailableTooltipBox(
                tooltipText = uiModel.tooltipText,
                onUnavailableTooltipClick = onUnavailableTooltipClick
            )
        } else if (uiModel is BagItemStateUiModel.Undefined) {
            // Undefined gets the same icon and tooltip but a null callback. Tapping its text only
            // dismisses the tooltip.
            Spacer(
                Modifier.size(BrandsTheme.dimens.small2x)
            )
            UnavailableTooltipBox(
                tooltipText = uiModel.tooltipText,
                onUnavailableTooltipClick = null
            )
        }
    }
}

@Composable
private fun BagItemStatePreview(
    state: DataPreview<BagItemStateUiModel>
) {
    // Renders one preview per DataPreview value, with a no-op callback so the NotAvailable tooltip
    // can be tapped without side effects.
    BagItemState(
        uiModel = state.data,
        onUnavailableTooltipClick = {}
    )
}

@Composable
private fun UnavailableTooltipBox(
    tooltipText: String,
    onUnavailableTooltipClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // A persistent tooltip does not time out on its own. It stays visible until dismiss() is
    // called from the text click or the tooltip is otherwise dismissed.
    val tooltipState = rememberTooltipState(isPersistent = true)
    // show() and dismiss() are suspend functions, so both click handlers launch them in this
    // composition-bound scope.
    val coroutineScope = rememberCoroutineScope()

    TooltipBox(
        positionProvider = CustomTooltipPositionProvider(),
        tooltip = {
            PlainTooltip(
                modifier = Modifier.border(
                    width = BrandsTheme.dimens.single,
                    color = BrandsTheme.colors.gray30,
                    shape = RoundedCornerShape(BrandsTheme.dimens.small1x)
                ),
                containerColor = BrandsTheme.colors.gray0,
                shadowElevation = BrandsTheme.elevation.tiny,
                tonalElevation = BrandsTheme.elevation.tiny,
                shape = RoundedCornerShape(BrandsTheme.dimens.small1x)
            ) {
                // asHtmlAnnotated converts tooltipText into annotated text, applying the bold
                // primary-colored span style it is given.
                val clickableUrl = tooltipText.asHtmlAnnotated(
                    spanStyle = SpanStyle(
                        color = BrandsTheme.colors.primary50,
                        fontWeight = FontWeight.Bold
                    )
                )

                // Passing a remembered interaction source with indication = null makes the text
                // clickable without a ripple.
                val interactionSource = remember { MutableInteractionSource() }
                Text(
                    modifier = Modifier
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // The callback runs before the dismissal is launched. With a null
                            // callback, as for Undefined, only the dismissal happens.
                            onUnavailableTooltipClick?.invoke()
                            coroutineScope.launch {
                                tooltipState.dismiss()
                            }
                        }
                        .padding(vertical = BrandsTheme.dimens.small2x),
                    style = BrandsTheme.typography.bodyXSmallRegular,
                    color = BrandsTheme.colors.gray60,
                    text = clickableUrl
                )
            }
        },
        state = tooltipState,
        modifier = modifier
    ) {
        // This is a separate interaction source for the icon, again without a ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Icon(
            modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                // Showing the tooltip only from this tap means it never appears on its own.
                coroutineScope.launch {
                    tooltipState.show()
                }
            },
            painter = painterResource(R.drawable.ic_circle_info),
            contentDescription = null,
            tint = BrandsTheme.colors.gray50
        )
    }
}
