/*
 * Hosts the user-moment hotel banner as a Compose child of a Hilt-injected view. The host must
 * call setBooking, which stores the booking id and starts the view model's countdown. The view
 * model comes from the enclosing activity's store. The banner is drawn only while uiState holds a
 * model. A tap on its button first tracks through the view model and then calls onCtaClicked with
 * the stored booking id.
 */
package com.caltarix.accommodation.widget.presentation.usermoment

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButton
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButtonSize
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButtonState
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButtonStatus
import com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons.AccommodationBrandButtonType
import com.caltarix.accommodation.widget.presentation.usermoment.viewmodel.UserMomentPromoteHotelViewModel
import com.caltarix.accommodation.widget.presentation.usermoment.viewmodel.UserMomentPromoteHotelViewModelFactory
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.extensions.scanForActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The home banner that offers a hotel after a flight booking, counting down the hours left; it
 * shows nothing once the offer has expired. Its screen must be a Hilt activity; [onCtaClicked]
 * gets the booking of the tapped button.
 */
@AndroidEntryPoint
class UserMomentPromoteHotelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_UserMomentPromoteHotelView(context, attrs, defStyle) {

    /**
     * Injected by Hilt's generated base class before init; it is used only on the first view model
     * access.
     */
    @Inject
    internal lateinit var viewModelFactory: UserMomentPromoteHotelViewModelFactory

    /**
     * The host callback for the button tap; it gets the booking id most recently set through
     * setBooking.
     */
    var onCtaClicked: (String) -> Unit = {}

    /**
     * Updated by each setBooking call and read only when the button is tapped.
     */
    private var bookingId: String = ""

    /**
     * Lazy, so the activity lookup happens on the first setBooking call or the first composition,
     * whichever comes first.
     */
    private val viewModel: UserMomentPromoteHotelViewModel by lazy {
        // The cast throws ClassCastException if the found activity is not a ViewModelStoreOwner.
        ViewModelProvider(context.scanForActivity() as ViewModelStoreOwner, viewModelFactory)[UserMomentPromoteHotelViewModel::class.java]
    }

    /**
     * Starts the countdown of the hotel offer for [bookingId].
     */
    fun setBooking(bookingId: String) {
        this.bookingId = bookingId
        // The view model starts only once, so a later setBooking call changes the id sent on tap
        // but not the countdown already running.
        viewModel.start(bookingId)
    }

    init {
        addView(
            ComposeView(context).apply {
                // The content reads uiState on every recomposition, so each countdown tick redraws
                // the texts.
                setContent {
                    BrandsTheme {
                        // A null model, before the first emission or after expiry, draws nothing.
                        viewModel.uiState.collectAsState().value?.let { model ->
                            Column(
                                modifier = Modifier.fillMaxWidth()
                                    .background(BrandsTheme.colors.primary90)
                                    .padding(BrandsTheme.dimens.base)
                            ) {
                                Text(text = model.title, style = BrandsTheme.typography.heading5Bold, color = BrandsTheme.colors.gray0)
                                Text(text = model.countdown, style = BrandsTheme.typography.bodySmallRegular, color = BrandsTheme.colors.gray0)
                                // The button is small and secondary-inverse, set against the dark
                                // background; it tracks first and then notifies the host.
                                AccommodationBrandButton(
                                    state = AccommodationBrandButtonState.Main(
                                        label = model.cta,
                                        size = AccommodationBrandButtonSize.Small,
                                        status = AccommodationBrandButtonStatus.Default,
                                        type = AccommodationBrandButtonType.SecondaryInverse
                                    ),
                                    onClick = {
                                        viewModel.onCtaClicked()
                                        onCtaClicked(bookingId)
                                    },
                                    modifier = Modifier.padding(top = BrandsTheme.dimens.small1x)
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}
