/*
 * Holds three fixed composable values for the drawer's deals screen. The first is a title Text
 * lambda that takes an AnnotatedString. The other two call AccommodationDrawerScreen with
 * hard-coded state. One variant sets isLoading on both the screen and its header, with an empty
 * title and five loading card states. The other turns loading off and fills the five cards from
 * providePreviewAccommodationCardModel. Both put one BigCard before four SmallCards, use the same
 * call-to-action text and pass empty click handlers, so rendering them starts no action.
 */
package com.caltarix.accommodation.widget.presentation.drawer.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.caltarix.accommodation.widget.presentation.common.composables.providePreviewAccommodationCardModel
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardState
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardType
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerDealsState
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerHeaderState
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.compose.tokens.BrandTokens
import com.caltarix.ui.compose.tokens.robotoFamily

/**
 * Each lambda is a val on this object, so it is built once when the object is first accessed.
 * Every later reader gets that same instance.
 */
@Suppress("UndocumentedPublicClass")
public object `ComposableSingletons$AccommodationDrawerScreenKt` {

    // Title text drawn at 70% width, capped at three lines
    @Suppress("UndocumentedPublicFunction", "MagicNumber")
    internal val lambda_1: @Composable (AnnotatedString) -> Unit = @Composable { annotatedString ->
        Text(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .padding(
                    start = BrandsTheme.dimens.big,
                    top = BrandsTheme.dimens.big2x
                ),
            color = BrandTokens.EdreamsPrime.colorPrimary80,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = BrandsTheme.typography.heading5Bold.copy(fontFamily = robotoFamily)
        )
    }

    /**
     * Loading variant. The header title is empty because the header is flagged as loading. The
     * five loading card states keep the same type order as lambda_3, one BigCard then four
     * SmallCards, so both variants fill the same slots.
     */
    @Suppress("UndocumentedPublicFunction", "MagicNumber")
    internal val lambda_2: @Composable () -> Unit = @Composable {
        // onDealClicked and onSearchCtaClicked are empty lambdas, so taps on a card or the button
        // have no effect in this variant.
        AccommodationDrawerScreen(
            state = AccommodationDrawerDealsState(
                isLoading = true,
                header = AccommodationDrawerHeaderState(
                    isLoading = true,
                    title = ""
                ),
                cards = listOf(
                    AccommodationCardState.loadingState(cardType = AccommodationCardType.BigCard),
                    AccommodationCardState.loadingState(cardType = AccommodationCardType.SmallCard),
                    AccommodationCardState.loadingState(cardType = AccommodationCardType.SmallCard),
                    AccommodationCardState.loadingState(cardType = AccommodationCardType.SmallCard),
                    AccommodationCardState.loadingState(cardType = AccommodationCardType.SmallCard)
                ),
                ctaButtonText = "Ver más ofertas"
            ),
            onDealClicked = {},
            onSearchCtaClicked = {}
        )
    }

    /**
     * Loaded variant. isLoading is false on both the screen and the header. The title has <b> tags
     * around its second half, so it exercises the header with marked-up text.
     */
    @Suppress("UndocumentedPublicFunction", "MagicNumber")
    internal val lambda_3: @Composable () -> Unit = @Composable {
        // The integers 1 to 5 are passed in order, and only the first is a BigCard. This keeps the
        // list slot for slot with the loading variant above.
        AccommodationDrawerScreen(
            state = AccommodationDrawerDealsState(
                isLoading = false,
                header = AccommodationDrawerHeaderState(
                    isLoading = false,
                    title = "Ahorra hasta 270 € con nuestras <b>mejores ofertas de hoteles</b>"
                ),
                cards = listOf(
                    providePreviewAccommodationCardModel(
                        1,
                        AccommodationCardType.BigCard
                    ),
                    providePreviewAccommodationCardModel(
                        2,
                        AccommodationCardType.SmallCard
                    ),
                    providePreviewAccommodationCardModel(
                        3,
                        AccommodationCardType.SmallCard
                    ),
                    providePreviewAccommodationCardModel(
                        4,
                        AccommodationCardType.SmallCard
                    ),
                    providePreviewAccommodationCardModel(
                        5,
                        AccommodationCardType.SmallCard
                    )
                ),
                ctaButtonText = "Ver más ofertas"
            ),
            onDealClicked = {},
            onSearchCtaClicked = {}
        )
    }
}
