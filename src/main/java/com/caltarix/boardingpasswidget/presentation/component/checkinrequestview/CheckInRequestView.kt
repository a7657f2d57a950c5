package com.caltarix.boardingpasswidget.presentation.component.checkinrequestview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.caltarix.timeline.api.presentation.component.pillview.PillView
import com.caltarix.ui.compose.BrandsTheme

/** Where the booking's check-in stands: being asked for, not to be had, open (nothing issued yet) or done. */
enum class CheckInRequestState { LOADING, ERROR, OPEN, SUCCESS }

/**
 * The check-in card: picture, pill, title and information, then the message of the [state], or
 * while check-in is open the button that opens the check-in page at the model's URL.
 */
@Composable
fun CheckInRequestView(model: CheckInRequestViewUiModel, state: CheckInRequestState, onButtonClicked: (String) -> Unit) {
    Column(
        modifier = Modifier.padding(BrandsTheme.dimens.small),
        verticalArrangement = Arrangement.spacedBy(BrandsTheme.dimens.small1x)
    ) {
        PillView(model = model.pillModel)
        Image(painter = painterResource(model.painterId), contentDescription = null, modifier = Modifier.height(BrandsTheme.dimens.huge))
        Text(text = model.title, style = BrandsTheme.typography.heading5Bold)
        Text(text = model.information, style = BrandsTheme.typography.bodySmallRegular)
        when (state) {
            CheckInRequestState.LOADING -> Text(text = model.loadingMessage)
            CheckInRequestState.ERROR -> {
                Text(text = model.errorTitleMessage, style = BrandsTheme.typography.bodySmallBold)
                Text(text = model.errorSubtitleMessage, style = BrandsTheme.typography.bodySmallRegular)
            }
            CheckInRequestState.OPEN -> Button(onClick = { onButtonClicked(model.buttonUrl) }) {
                Text(text = model.buttonUiModel.buttonText)
            }
            CheckInRequestState.SUCCESS -> Text(text = model.successMessage, style = BrandsTheme.typography.bodySmallBold)
        }
    }
}
