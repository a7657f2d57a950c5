/*
 * Hosts a Compose carousel of hotel deal cards inside a Hilt-injected Android view, driven by the
 * carousel view model's UI state. The view model comes from the enclosing activity's
 * ViewModelStore through the injected factory, so every carousel view on that activity gets the
 * same instance. The content collects uiState and draws nothing while Loading, the carousel for
 * Deals and the fallback card for Fallback. Each tap handler calls the view model first, for
 * tracking, and then passes an event to the host through onEvent.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.composables.card.AccommodationCard
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.viewmodel.HotelDealsCarouselViewModel
import com.caltarix.accommodation.widget.presentation.hoteldeals.carousel.viewmodel.HotelDealsCarouselViewModelFactory
import com.caltarix.accommodation.widget.presentation.hoteldeals.composables.HotelDealsFallback
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.extensions.scanForActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The home hotel-deals carousel. Its screen must be a Hilt activity; [onEvent] gets each tap, with
 * the hotel funnel that it opens.
 */
@AndroidEntryPoint
class HotelDealsCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_HotelDealsCarouselView(context, attrs, defStyle) {

    /**
     * Set by Hilt's generated base class before this class's init runs; the view model lookup
     * reads it.
     */
    @Inject
    lateinit var viewModelFactory: HotelDealsCarouselViewModelFactory

    /**
     * Host callback for taps. It gets the card's own event for a card tap and a fixed event for
     * the see-more and fallback taps.
     */
    var onEvent: (HotelDealsCarouselEvent) -> Unit = {}

    /**
     * Lazy, so the activity lookup and provider call wait until the composition first reads the
     * state, not construction time.
     */
    private val viewModel: HotelDealsCarouselViewModel by lazy {
        // The cast throws ClassCastException if the found activity is not a ViewModelStoreOwner.
        ViewModelProvider(context.scanForActivity() as ViewModelStoreOwner, viewModelFactory)[HotelDealsCarouselViewModel::class.java]
    }

    /**
     * Adds one ComposeView child whose content is recomposed each time uiState emits.
     */
    init {
        addView(
            ComposeView(context).apply {
                setContent {
                    BrandsTheme {
                        // collectAsState subscribes for as long as this content is composed, and
                        // each new state value triggers recomposition.
                        when (val state = viewModel.uiState.collectAsState().value) {
                            // Loading draws nothing, so the view has no visible content until the
                            // load finishes.
                            HotelDealsCarouselUiState.Loading -> Unit
                            is HotelDealsCarouselUiState.Deals -> HotelDealsCarousel(state.model, ::onCardClicked, ::onSeeMoreClicked)
                            is HotelDealsCarouselUiState.Fallback -> HotelDealsFallback(
                                state = state.state,
                                onFallbackClick = ::onFallbackClicked,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * The position indexes both the view model's tracking and model.cardEvents, so cardEvents
     * needs one entry for each card index.
     */
    private fun onCardClicked(model: HotelDealsCarouselUiModel, position: Int) {
        viewModel.onCardClicked(position)
        // For example, a tap on the third card sends model.cardEvents[2].
        onEvent(model.cardEvents[position])
    }

    private fun onSeeMoreClicked() {
        viewModel.onSeeMoreClicked()
        onEvent(HotelDealsCarouselEvent.SeeMoreClicked)
    }

    private fun onFallbackClicked() {
        viewModel.onFallbackClicked()
        onEvent(HotelDealsCarouselEvent.FallbackClicked)
    }
}

/**
 * Stateless layout: a title, a horizontal list of cards and a see-more button, all taken from the
 * model.
 */
@Composable
private fun HotelDealsCarousel(
    model: HotelDealsCarouselUiModel,
    onCardClicked: (HotelDealsCarouselUiModel, Int) -> Unit,
    onSeeMoreClicked: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = BrandsTheme.dimens.base)) {
        Text(
            text = model.title,
            style = BrandsTheme.typography.heading5Bold,
            color = BrandsTheme.colors.gray100,
            modifier = Modifier.padding(horizontal = BrandsTheme.dimens.base)
        )
        LazyRow(
            contentPadding = PaddingValues(BrandsTheme.dimens.base),
            horizontalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small1x)
        ) {
            // position is the card's index in model.cards, and it reaches onCardClicked together
            // with the whole model.
            itemsIndexed(model.cards) { position, card ->
                AccommodationCard(state = card, onClick = { onCardClicked(model, position) })
            }
        }
        // The see-more button carries no data; the view model takes its tracking data from its
        // current state.
        TextButton(onClick = onSeeMoreClicked, modifier = Modifier.padding(horizontal = BrandsTheme.dimens.small1x)) {
            Text(text = model.seeMoreText, style = BrandsTheme.typography.bodySmallSemiBold, color = BrandsTheme.colors.primary50)
        }
    }
}
