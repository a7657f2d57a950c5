/*
 * Shows the fast-track widget fragment inside a Compose timeline. The fragment fills the width,
 * has a small rounded shadow, and gets the booking id in its arguments under "booking_id_arg".
 */
package com.caltarix.fasttrack.timeline.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import com.caltarix.timeline.api.presentation.timeline.TimelineWidget
import com.caltarix.ui.compose.BrandsTheme

/**
 * The booking id is held as given and copied into a new argument bundle each time the composable
 * runs.
 */
class FastTrackWidget(private val bookingId: String) : TimelineWidget {
    /**
     * Compose hosts the fragment through AndroidFragment, so the fragment's content draws the card
     * itself.
     */
    override val composeScreen: @Composable () -> Unit = {
        AndroidFragment<FastTrackWidgetFragment>(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = BrandsTheme.elevation.tiny,
                    shape = RoundedCornerShape(BrandsTheme.dimens.small1x)
                ),
            arguments = bundleOf("booking_id_arg" to bookingId)
        )
    }
}
