package com.caltarix.mytripdetails.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.caltarix.mytripdetails.R
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider
import com.caltarix.mytripdetails.presentation.cms.Keys
import com.caltarix.mytripdetails.presentation.details.HeaderState
import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerUiModel
import com.caltarix.mytripdetails.view.emerginglayer.EmergingLayerEventListener
import com.caltarix.ui.compose.BrandsTheme
import com.caltarix.ui.widgets.messages.MessageUIModel
import com.caltarix.ui.widgets.messages.StatusView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports whether the app bar is collapsed (on change only) and how visible the header texts
 * should be: 1 when expanded, 0 when collapsed.
 */
fun addAlphaOffsetChangedListener(
    onCollapsedChanged: (Boolean) -> Unit,
    onAlphaChanged: (Float) -> Unit
): AppBarLayout.OnOffsetChangedListener {
    var collapsed: Boolean? = null
    return AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val range = appBarLayout.totalScrollRange
        val fraction = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        onAlphaChanged(1f - fraction)
        val isCollapsed = range != 0 && abs(verticalOffset) >= range
        if (isCollapsed != collapsed) {
            collapsed = isCollapsed
            onCollapsedChanged(isCollapsed)
        }
    }
}

/**
 * The toolbar shows the route only once the header has collapsed.
 */
fun getHeaderTitle(isCollapsed: Boolean, title: String?): CharSequence? = if (isCollapsed) title else " "

fun getOutboundInboundDateText(outboundDate: String, inboundDate: String?, isOneWay: Boolean): String =
    if (isOneWay || inboundDate == null) outboundDate else "$outboundDate - $inboundDate"

fun getTextKey(state: HeaderState): String = when (state) {
    HeaderState.CONFIRMED -> Keys.TRIPDETAILS_STATUS_CONFIRMED
    HeaderState.PENDING -> Keys.TRIPDETAILS_STATUS_PENDING
    HeaderState.REJECTED -> Keys.TRIPDETAILS_STATUS_REJECTED
    HeaderState.PAST -> Keys.TRIPDETAILS_STATUS_PAST
}

@ColorRes
fun HeaderState.getStateColor(context: Context): Int = when (this) {
    HeaderState.CONFIRMED -> R.color.mtd_status_confirmed
    HeaderState.PENDING -> R.color.mtd_status_pending
    HeaderState.REJECTED -> R.color.mtd_status_rejected
    HeaderState.PAST -> R.color.mtd_status_past
}

/**
 * A confirmed booking shows no status label.
 */
fun getVisibility(state: HeaderState): Int = if (state == HeaderState.CONFIRMED) View.GONE else View.VISIBLE

/**
 * One status message as a layer of the body: later layers sit higher and overlap the one before.
 */
fun createMessageLayer(parent: ViewGroup, index: Int, baseElevation: Int, message: MessageUIModel, overlap: Int): View =
    StatusView(parent.context).apply {
        setMessage(message)
        elevation = ((index + 1) * baseElevation).toFloat()
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { if (index > 0) topMargin = -overlap }
    }

/**
 * A page opened from the screen ended: RESULT_FIRST_USER restarts the screen, RESULT_OK reloads
 * the booking.
 */
fun myTripsDetailResultHandler(resultCode: Int, requestCode: Int, restart: () -> Unit, reload: () -> Unit, activity: Activity) {
    when (resultCode) {
        Activity.RESULT_FIRST_USER -> restart()
        Activity.RESULT_OK -> reload()
    }
}

@Composable
fun personalRecommendationContent(composeView: ComposeView, navigator: MyTripDetailsNavigator, bookingId: String) {
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    BrandsTheme(composeView) {
        navigator.myTripsDetailsInjector()
            .providePersonalRecommendationWidget(bookingId)
            .createWidget()
            .composeScreen?.invoke()
    }
}

@Composable
fun boardingPassContent(composeView: ComposeView, navigator: MyTripDetailsNavigator, bookingId: String) {
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    BrandsTheme(composeView) {
        navigator.myTripsDetailsInjector()
            .provideBoardingPassWidget(bookingId, navigator.productNagsOrCheckInAutoPageFactory)
            .createWidget()
            .composeScreen?.invoke()
    }
}

/**
 * Opens the overlay of the given type over the screen; prime reactivation is the only one so far.
 * Its action goes on to the reactivation; the listener hears when the overlay goes.
 */
fun navigateEmergingLayerType(
    activity: Activity,
    type: EmergingLayerUiModel.EmergingLayerType,
    bookingId: String,
    onPrimeReactivation: () -> Unit,
    listener: EmergingLayerEventListener
) {
    when (type) {
        EmergingLayerUiModel.EmergingLayerType.PRIME_REACTIVATION -> AlertDialog.Builder(activity)
            .setTitle(R.string.mtd_prime_reactivation_title)
            .setMessage(R.string.mtd_prime_reactivation_message)
            .setPositiveButton(R.string.mtd_prime_reactivation_action) { _, _ -> onPrimeReactivation() }
            .setOnDismissListener { listener.onDialogDismissed() }
            .show()
    }
}

private fun Activity.myTripsDetailsInjector() =
    (applicationContext as MyTripDetailsInjectorProvider).myTripsDetailsInjector
