/*
 * Renders a full-width, tappable promotional card whose content comes from a view model. The
 * public composable builds a Hilt view model through an assisted factory seeded with `value`,
 * collects its `uiState` with lifecycle awareness, and hands the current model to a private
 * stateless overload. That overload lays out the logo row, the title, the pricing row and a
 * trailing chevron. A tap anywhere in the content area calls `showPaypalStandaloneWebView` on the
 * view model, and the pricing colour depends on the active brand tokens.
 */
package com.caltarix.implementation.widgets.paypalstandalone.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWidgetUiModel
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWidgetViewModel
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWidgetViewModelFactory
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.compose.LocalBrandTokens
import com.caltarix.ui.compose.tokens.BrandTokens
import com.caltarix.widget.prime.implementation.R

@Composable
fun PaypalStandaloneWidget(value: Double = 0.0) {
    // `creationCallback` runs only when Hilt creates the view model for this owner, so `value` is
    // read once. A later recomposition with a different `value` reuses the existing instance and
    // does not call `create` again.
    val viewModel =
        hiltViewModel<PaypalStandaloneWidgetViewModel, PaypalStandaloneWidgetViewModelFactory>(
            creationCallback = { factory ->
                factory.create(value)
            }
        )
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes the
    // card with the latest model.
    val model by viewModel.uiState.collectAsStateWithLifecycle()

    PaypalStandaloneWidget(
        model = model,
        onClick = {
            viewModel.showPaypalStandaloneWebView()
        }
    )
}

/**
 * Stateless layout driven only by `model` and `onClick`, so it can render any UI model without a
 * view model behind it.
 */
@Composable
private fun PaypalStandaloneWidget(model: PaypalStandaloneWidgetUiModel, onClick: () -> Unit) {
    // Modifier order matters here: `clip` comes before `background`, so the fill takes the rounded
    // shape. `clickable` comes after `padding`, so the tap target and ripple cover only the inner
    // content area, not the outer padding ring.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(BrandsTheme.dimens.base, BrandsTheme.dimens.base))
            .background(BrandsTheme.colors.primary80)
            .padding(BrandsTheme.dimens.base)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // `SpaceBetween` keeps the text column at the start edge and pushes the chevron to the end
        // edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Logos()
                Text(
                    text = model.title,
                    modifier = Modifier.padding(top = BrandsTheme.dimens.base),
                    color = BrandsTheme.colors.gray0,
                    style = BrandsTheme.typography.bodyBaseSemiBold
                )
                Pricing(model, Modifier.padding(top = BrandsTheme.dimens.small2x))
            }
            Image(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = "",
                modifier = Modifier
                    .size(BrandsTheme.dimens.base)
                    .padding(start = BrandsTheme.dimens.small1x),
                colorFilter = ColorFilter.tint(BrandsTheme.colors.gray0)
            )
        }
    }
}

/**
 * Reads the brand from the composition local, so the result follows whichever tokens the enclosing
 * theme provides. One specific brand token maps to `secondary50`, and every other brand falls back
 * to `primary30`.
 */
@Composable
fun pricingTextColor(): Color = when (LocalBrandTokens.current) {
    BrandTokens.Edreams -> BrandsTheme.colors.secondary50
    else -> BrandsTheme.colors.primary30
}

@Composable
fun Logos() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_prime_logo_cars_negative),
            contentDescription = "",
            modifier = Modifier.height(BrandsTheme.dimens.base)
        )

        // A half-opacity slash separates the two logos, with horizontal padding on both sides.
        Text(
            text = "/",
            modifier = Modifier
                .padding(horizontal = BrandsTheme.dimens.small1x)
                .alpha(0.5f),
            color = BrandsTheme.colors.gray0
        )

        Image(
            painter = painterResource(id = R.drawable.paypal_logo_white),
            contentDescription = "",
            modifier = Modifier.height(BrandsTheme.dimens.base)
        )
    }
}

@Composable
fun Pricing(uiModel: PaypalStandaloneWidgetUiModel, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = uiModel.subtitle,
            color = pricingTextColor(),
            style = BrandsTheme.typography.bodyBaseSemiBold
        )

        // The renewal price sits after the subtitle with a line-through at 50% alpha, using the
        // regular rather than the semibold style.
        Text(
            text = uiModel.renewalPrice,
            modifier = Modifier
                .padding(start = BrandsTheme.dimens.small2x)
                .alpha(0.5f),
            color = BrandsTheme.colors.gray0,
            textDecoration = TextDecoration.LineThrough,
            style = BrandsTheme.typography.bodyBaseRegular
        )
    }
}

/**
 * The preview renders twice, once in light and once in dark theme. It goes through the public
 * overload with the default `0.0`, so it also depends on `hiltViewModel`.
 */
@PreviewLightDark
@Composable
fun PaypalStandaloneWidgetPreview() {
    PaypalStandaloneWidget()
}
