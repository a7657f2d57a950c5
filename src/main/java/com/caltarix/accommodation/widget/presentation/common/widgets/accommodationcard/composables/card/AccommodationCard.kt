/*
 * Draws one hotel card from an AccommodationCardState. The card type picks the size specs (height,
 * inner padding and header modifier) and the width, either a fixed small width or the full width.
 * While loading, the card is a grey block that cannot be clicked and has no content. Otherwise it
 * stacks an image area that takes the leftover height, a header with name, stars and score, a
 * price row and an optional savings line.
 */
package com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.composables.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.caltarix.accommodation.widget.presentation.common.composables.AccommodationCardRatingBar
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardState
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.models.AccommodationCardType
import com.caltarix.ui.compose.BrandsTheme

/**
 * A hotel card: picture (with the retail tag of a big card), name, stars, review score and prices.
 * A loading card is a grey block of the same size.
 */
@Composable
fun AccommodationCard(
    state: AccommodationCardState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // New specs are built on each composition. Their cardHeight fixes the card's height, so the
    // image box, weighted 1f, gets whatever the text rows leave.
    val specs: AccommodationCardUiSpecs = when (state.type) {
        AccommodationCardType.BigCard -> AccommodationCardBigUiSpecs()
        AccommodationCardType.SmallCard -> AccommodationCardSmallUiSpecs()
    }
    // SmallCard gets a fixed width from AccommodationCardCustomDimens, while BigCard fills the
    // width its parent allows.
    val width = if (state.type == AccommodationCardType.SmallCard) Modifier.width(AccommodationCardCustomDimens.smallCardWidth) else Modifier.fillMaxWidth()
    // The click is disabled while loading, so taps on the placeholder do nothing. The container
    // colour switches to gray30 for that state.
    Card(
        modifier = modifier.then(width).height(specs.cardHeight).clickable(enabled = !state.isLoading, onClick = onClick),
        shape = RoundedCornerShape(BrandsTheme.dimens.small1x),
        colors = CardDefaults.cardColors(containerColor = if (state.isLoading) BrandsTheme.colors.gray30 else BrandsTheme.colors.gray0),
        elevation = CardDefaults.cardElevation(defaultElevation = BrandsTheme.elevation.default)
    ) {
        // A loading card draws nothing inside, so the grey container alone forms the placeholder.
        if (!state.isLoading) AccommodationCardContent(state, specs)
    }
}

@Composable
private fun ColumnScope.AccommodationCardContent(state: AccommodationCardState, specs: AccommodationCardUiSpecs) {
    // weight(1f) needs ColumnScope, which is why the content is a ColumnScope extension called
    // inside Card's column.
    Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
        // The gray30 background shows wherever no image has been drawn. Crop fills the box and
        // cuts off the excess.
        AsyncImage(
            model = state.image,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().background(BrandsTheme.colors.gray30),
            contentScale = ContentScale.Crop
        )
        // The tag sits at the top end. The padding before the background acts as an outer margin,
        // and the padding after it is the green pill's inner spacing; swapping them would change
        // both.
        state.tag?.let { tag ->
            Text(
                text = tag.text,
                color = BrandsTheme.colors.gray0,
                style = BrandsTheme.typography.bodyXXSmallBold,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(specs.getCardInnerPadding())
                    .background(BrandsTheme.colors.semanticGreen50, RoundedCornerShape(BrandsTheme.dimens.small2x))
                    .padding(horizontal = BrandsTheme.dimens.small1x, vertical = BrandsTheme.dimens.tiny)
            )
        }
    }
    // The header modifier comes from the specs and also receives the tag, so the header layout can
    // differ depending on whether a tag is shown.
    Column(modifier = specs.getHeaderModifier(Modifier, state.tag)) {
        // The name is limited to one ellipsized line, so long hotel names do not push the
        // fixed-height content.
        Text(
            text = state.header.accommodationName,
            style = BrandsTheme.typography.bodySmallSemiBold,
            color = BrandsTheme.colors.gray100,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Stars come from header.rating. The score is printed with Float.toString, so 8.5f
            // shows as 8.5 and 9f shows as 9.0.
            AccommodationCardRatingBar(count = state.header.rating, starSize = BrandsTheme.dimens.small)
            Text(
                text = state.header.reviewScore.toString(),
                style = BrandsTheme.typography.bodyXSmallSemiBold,
                color = BrandsTheme.colors.gray70,
                modifier = Modifier.padding(start = BrandsTheme.dimens.small2x)
            )
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(specs.getCardInnerPadding()),
        verticalAlignment = Alignment.Bottom
    ) {
        // The member price comes first in large text. The next Text shows the regular price struck
        // through, and the last shows the per-night caption.
        Text(text = state.pricing.amount, style = BrandsTheme.typography.heading5Bold, color = BrandsTheme.colors.gray100)
        Text(
            text = state.pricing.accommodationUnit,
            style = BrandsTheme.typography.bodyXSmallRegular.copy(textDecoration = TextDecoration.LineThrough),
            color = BrandsTheme.colors.gray60,
            modifier = Modifier.padding(horizontal = BrandsTheme.dimens.small2x)
        )
        Text(text = state.pricing.accommodationSubUnit, style = BrandsTheme.typography.bodyXSmallRegular, color = BrandsTheme.colors.gray60)
    }
    // This line is shown only when not empty. The pricing mapper leaves it empty on small cards
    // and when there is no saving.
    if (state.pricing.placeholderAmountStricken.isNotEmpty()) {
        Text(
            text = state.pricing.placeholderAmountStricken,
            style = BrandsTheme.typography.bodyXSmallSemiBold,
            color = BrandsTheme.colors.campaignsDeals50,
            modifier = Modifier.padding(start = specs.getCardInnerPadding(), bottom = specs.getCardInnerPadding())
        )
    }
}
