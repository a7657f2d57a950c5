/*
 * Shows the user's recent accommodation searches, fed by a view model's UI state.
 * AccommodationRecentSearch collects that state and passes it to the content composable, which
 * chooses one of four outcomes. Those outcomes are nothing on error, a loading list, a titled list
 * of searches, or nothing when the list is empty. Each search is a swipeable card: a tap forwards
 * the item to onRecentDealClicked, and a confirmed end-to-start swipe forwards it to
 * onRecentDealDeleted. The card shows an image with a type-based fallback, the title, optional
 * stars, dates with guest count, and a discount pill.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.Icon
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.rememberDismissState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.caltarix.accommodation.R
import com.caltarix.accommodation.widget.presentation.common.composables.AccommodationCardRatingBar
import com.caltarix.accommodation.widget.presentation.common.composables.AccommodationDiscountPill
import com.caltarix.accommodation.widget.presentation.common.composables.AnnotatedTextWithStyleForBoldTags
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.AccommodationRecentSearchItemModel.DestinationAccommodationRecentSearchItemModel
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.AccommodationRecentSearchItemModel.HotelAccommodationRecentSearchItemModel
import com.caltarix.accommodation.widget.presentation.recentsearch.composables.viewmodel.AccommodationRecentSearchViewModel
import com.caltarix.ui.compose.BrandsThemePreview
import com.caltarix.ui.compose.BrandsTheme

/**
 * Key/text pairs spread into BrandsThemePreview so previews resolve localizable keys; the
 * subtitle's %s is filled with the generic discount, and its <b> part is what gets the bold
 * gradient styling.
 */
private val previewTranslations =
    arrayOf(
        "recent_search_hotel_title" to "Recent searches",
        "recent_search_hotel_subtitle" to "<b>Up to %s</b> discount for being Prime"
    )

/**
 * The default argument obtains the view model from the nearest ViewModelStoreOwner, so callers
 * normally pass nothing and share the owner's instance.
 */
@Composable
fun AccommodationRecentSearch(
    viewModel: AccommodationRecentSearchViewModel = viewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and the by-delegate makes each new
    // state trigger recomposition.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    AccommodationRecentSearchContent(
        state = state,
        viewModel = viewModel
    )
}

@Composable
private fun AccommodationRecentSearchContent(
    modifier: Modifier = Modifier,
    state: AccommodationRecentSearchState,
    viewModel: AccommodationRecentSearchViewModel
) {
    Column(
        modifier = modifier.padding(BrandsTheme.dimens.big)
    ) {
        // Branch order decides precedence: error beats loading, and loading beats data, so a state
        // with error and isLoading both true renders nothing, not the loading list.
        when {
            // On error nothing is drawn, but the padded Column is still emitted.
            state.error -> {}

            state.isLoading -> {
                AccommodationRecentSearchLoadingState()
            }

            // Only a non-empty list reaches the success state; an empty list that is not loading
            // falls to the no-op branch below.
            state.uiModel.searchItem.isNotEmpty() -> {
                AccommodationRecentSearchSuccessState(state.uiModel, viewModel)
            }

            else -> {
                // no-op
            }
        }
    }
}

@Composable
private fun AccommodationRecentSearchTitle(
    genericDiscount: String
) {
    // The title and subtitle stack vertically, small2x apart.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small2x)
    ) {
        Text(
            text = BrandsTheme.localizables.getString("recent_search_hotel_title"),
            color = BrandsTheme.colors.gray90,
            style = BrandsTheme.typography.heading4Medium
        )
        // getString formats genericDiscount into the subtitle's %s; with "10%" the preview text
        // becomes "<b>Up to 10%</b> discount for being Prime". The helper is given the two deal
        // colours and useGradient = true.
        AnnotatedTextWithStyleForBoldTags(
            text = BrandsTheme.localizables.getString(
                localizable = "recent_search_hotel_subtitle",
                genericDiscount
            ),
            colors = listOf(BrandsTheme.colors.campaignsDeals50, BrandsTheme.colors.campaignsDeals60),
            useGradient = true
        ) {
            // The helper hands its text back through this lambda, which draws it with a plain
            // Text.
            Text(text = it)
        }
    }
}

@Composable
private fun AccommodationRecentSearchDatesAndGuests(dates: String, totalGuests: Int, modifier: Modifier = Modifier) {
    // Puts dates, a person icon and the guest count on one line, vertically centred and small2x
    // apart.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small2x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = dates,
            style = BrandsTheme.typography.bodyXSmallRegular
        )
        // The icon is decorative, so it has no content description.
        Icon(
            imageVector = Icons.Default.Person,
            contentDescription = null,
            modifier = Modifier.size(BrandsTheme.dimens.small)
        )
        Text(
            text = totalGuests.toString(),
            style = BrandsTheme.typography.bodyXSmallRegular
        )
    }
}

@Composable
private fun AccommodationRecentSearchSuccessState(
    uiModel: AccommodationRecentSearchUiModel,
    viewModel: AccommodationRecentSearchViewModel
) {
    // orEmpty turns a null discount into an empty string, so the subtitle is still formatted
    // instead of receiving null.
    AccommodationRecentSearchTitle(uiModel.genericDiscount.orEmpty())
    LazyColumn(
        modifier =
            Modifier.padding(horizontal = BrandsTheme.dimens.small2x, vertical = BrandsTheme.dimens.base)
    ) {
        // Items are addressed by position with no stable keys, so after a deletion the slots are
        // matched to the new list by index.
        items(uiModel.searchItem.size) { index ->
            val item = uiModel.searchItem[index]
            AccommodationRecentSearchItem(
                item = item,
                modifier = Modifier.clickable {
                    // The click reads the list from the captured uiModel at click time; for the
                    // same uiModel this is the same object as item.
                    viewModel.onRecentDealClicked(uiModel.searchItem[index])
                },
                onDelete = {
                    viewModel.onRecentDealDeleted(it)
                }
            )
        }
    }
}

@Composable
private fun AccommodationRecentSearchLoadingState() {
    // Emits three list slots small2x apart while loading.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small2x)
    ) {
        items(3) {}
    }
}

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
private fun AccommodationRecentSearchItem(
    item: AccommodationRecentSearchItemModel,
    modifier: Modifier = Modifier,
    onDelete: (item: AccommodationRecentSearchItemModel) -> Unit
) {
    // Returning true only for DismissedToStart means just that swipe is accepted. It also fires
    // onDelete; a start-to-end swipe returns false, so it springs back without deleting.
    val dismissState = rememberDismissState(
        confirmStateChange = {
            if (it == DismissValue.DismissedToStart) onDelete.invoke(item)
            it == DismissValue.DismissedToStart
        }
    )

    SwipeToDismiss(
        state = dismissState,
        modifier = Modifier
            .padding(vertical = BrandsTheme.dimens.small2x)
            .then(modifier),
        directions = setOf(DismissDirection.StartToEnd, DismissDirection.EndToStart),
        background = {
            val direction = dismissState.dismissDirection
            val color = if (direction == DismissDirection.EndToStart) {
                Color.Red
            } else {
                Color.Transparent
            }
            val icon = if (direction == DismissDirection.EndToStart) Icons.Default.Delete else null

            val currentValue = dismissState.currentValue
            LaunchedEffect(currentValue) {
                if (dismissState.currentValue != DismissValue.Default) {
                    dismissState.reset()
                }
            }

            Card(
                modifier = Modifier
                    .fillMaxSize(),
                shape = RoundedCornerShape(BrandsTheme.dimens.small1x),
                colors = CardDefaults.elevatedCardColors(
                    containerColor = color
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = BrandsTheme.elevation.zero)
            ) {
                // CenterEnd places the delete icon at the trailing edge, the side uncovered by an
                // end-to-start swipe.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    icon?.let {
                        Icon(
                            imageVector = it,
                            contentDescription = null,
                            modifier = Modifier.padding(end = BrandsTheme.dimens.small1x),
                            tint = Color.White
                        )
                    }
                }
            }
        },
        dismissContent = {
            AccommodationRecentSearchItem(item)
        }
    )
}

@Composable
private fun AccommodationRecentSearchItem(
    item: AccommodationRecentSearchItemModel
) {
    // Fixed huge height with full width, so every row has the same size whatever its text length.
    Card(
        modifier = Modifier
            .height(BrandsTheme.dimens.huge)
            .fillMaxWidth(),
        shape = RoundedCornerShape(BrandsTheme.dimens.small1x),
        colors = CardDefaults.elevatedCardColors(
            containerColor = BrandsTheme.colors.gray0
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = BrandsTheme.elevation.default)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = BrandsTheme.dimens.small1x),
            horizontalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small1x),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AccommodationRecentSearchImage(item)
            // weight(1f) gives the text column all width left after the image and the pill.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When stars are shown the title is capped at one line to leave room for the
                // rating bar; otherwise it may wrap to two lines before ellipsizing.
                Text(
                    text = item.title,
                    style = BrandsTheme.typography.bodyXSmallSemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (item.hasStars()) 1 else 2
                )
                // The type check smart-casts item so stars can be read. The !! relies on
                // hasStars() being true only when stars is non-null.
                if (item is HotelAccommodationRecentSearchItemModel && item.hasStars()) {
                    AccommodationCardRatingBar(
                        item.stars!!, modifier = Modifier.padding(top = BrandsTheme.dimens.tiny),
                        starSize = BrandsTheme.dimens.small
                    )
                }

                AccommodationRecentSearchDatesAndGuests(
                    item.dates,
                    item.totalGuests,
                    modifier = Modifier.padding(top = BrandsTheme.dimens.tiny)
                )
            }
            AccommodationDiscountPill {}
        }
    }
}

@Composable
private fun AccommodationRecentSearchImage(model: AccommodationRecentSearchItemModel) {
    // Picks the drawable used while the remote image loads or when it fails.
    val painter = painterResource(
        id =
            when (model.javaClass) {
                DestinationAccommodationRecentSearchItemModel::class.java -> {
                    R.drawable.hotel_deals_defaul_city
                }

                HotelAccommodationRecentSearchItemModel::class.java -> {
                    R.drawable.hotel_deals_default_hotel
                }

                else -> {
                    R.drawable.hotel_deals_default_hotel
                }
            }
    )

    // A null or failing image URL shows the same fallback painter. Crop fills the big3x square,
    // and the clip rounds its corners to match the card.
    AsyncImage(
        model = model.image,
        contentDescription = null,
        modifier =
            Modifier
                .height(BrandsTheme.dimens.big3x)
                .width(BrandsTheme.dimens.big3x)
                .clip(RoundedCornerShape(BrandsTheme.dimens.small1x)),
        placeholder = painter,
        error = painter,
        contentScale = ContentScale.Crop
    )
}

@Composable
@BrandsThemePreview
private fun AccommodationRecentSearchPreview(
    @PreviewParameter(AccommodationRecentSearchParameterProvider::class)
    uiState: AccommodationRecentSearchState
) {
    // The spread operator passes each preview pair as a separate vararg element.
    BrandsThemePreview(
        translations = *previewTranslations
    ) {
        // The preview gets its view model through viewModel() inside the themed preview and
        // renders each provider state through the content composable directly.
        val viewModel: AccommodationRecentSearchViewModel = viewModel()
        AccommodationRecentSearchContent(
            modifier = Modifier,
            state = uiState,
            viewModel = viewModel
        )
    }
}
