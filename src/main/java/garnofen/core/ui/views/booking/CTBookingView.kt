/*
 * Shows one booking as a card, with pick-up location, a date range, a supplier logo, a status
 * badge and an optional kebab menu icon. bindUiData fills every view from a LandingBookingUiData
 * and calls updateStatus, which picks the text colours and badge style for the status.
 * onCardClickListener is set separately, so it can be called before or after binding. Calling
 * bindUiData again resets the card's clickability, which changes whether an attached listener can
 * fire.
 */
package garnofen.core.ui.views.booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import garnofen.core.R
import garnofen.core.databinding.CtBookingsViewBinding
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.helpers.loadSupplierLogo
import garnofen.core.ui.modules.bookings.helpers.BookingHelper
import garnofen.core.ui.modules.bookings.helpers.BookingStatus
import garnofen.core.ui.modules.bookings.helpers.BookingStatus.CONFIRMED
import garnofen.core.ui.modules.bookings.helpers.BookingStatus.FAILED_PAYMENT
import garnofen.core.ui.modules.bookings.helpers.BookingStatus.UNKNOWN
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.extensions.showDrawableStart

class CTBookingView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: CtBookingsViewBinding = CtBookingsViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Makes the card span its parent's width and wrap its height; a parent that adds the view
        // with its own params replaces these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bindUiData(
        uiData: LandingBookingUiData,
        showKebabMenu: Boolean = false
    ) {
        // An array is used only so its first two elements can be destructured into the two
        // formatted dates, in pick-up then drop-off order.
        val (formattedPickUpDateTime, formattedDropOffDateTime) = arrayOf(
            DateTimeUtils.formatDate(uiData.pickUpDateTime),
            DateTimeUtils.formatDate(uiData.dropOffDateTime)
        )
        binding.apply {
            txtPickUpLocation.text = uiData.pickUpLocation
            // Joins the two formatted dates with a spaced dash, for example "A - B".
            txtDateTime.text = "$formattedPickUpDateTime - $formattedDropOffDateTime"
            updateStatus(uiData.status)
            imgSupplier.loadSupplierLogo(ImageWrapper.addExtrasParamsToSupplierLogoUrl(uiData.supplierLogoUrl))
            imgKebabMenu.visibility = if (showKebabMenu) View.VISIBLE else View.GONE
            // Clickability follows the kebab flag, so with showKebabMenu false the root takes no
            // taps. Android's setOnClickListener turns clickable back on, so this only holds when
            // onCardClickListener runs before this bind.
            root.isFocusable = showKebabMenu
            root.isClickable = showKebabMenu
        }
    }


    /**
     * Replaces any earlier listener on the root and captures data at call time, so a later bind
     * with new data still reports this one unless the listener is set again.
     */
    fun onCardClickListener(data: LandingBookingUiData, onClick: ((LandingBookingUiData) -> Unit)?) {
        binding.root.setOnClickListener {
            onClick?.invoke(data)
        }
    }


    private fun updateStatus(status: BookingStatus) {
        // Only CONFIRMED and FAILED_PAYMENT get the primary (black) text. Every other status,
        // UNKNOWN included, greys out the location and dates.
        val isTextPrimary = status == CONFIRMED || status == FAILED_PAYMENT
        val textColor = getTextColorBasedOnStatus(isTextPrimary)
        binding.txtPickUpLocation.setTextColor(textColor)
        binding.txtDateTime.setTextColor(textColor)
        with(binding.txtStatus) {
            // INVISIBLE rather than GONE keeps the badge's space for UNKNOWN, so the layout does
            // not shift between statuses.
            visibility = if (status == UNKNOWN) View.INVISIBLE else View.VISIBLE
            // The label and start drawable come from BookingHelper as a pair. They are applied
            // even when the badge is hidden.
            val (textId, drawableId) = BookingHelper.getStatusResources(status)
            text = context.getString(textId)

            when (status) {
                CONFIRMED -> {
                    background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ct_notification_positive_rounded_shape
                        )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ct_notification_positive_on_surface
                        )
                    )
                }

                FAILED_PAYMENT -> {
                    background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ct_notification_warning_rounded_shape
                        )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ct_notification_warning_on_surface
                        )
                    )
                }

                else -> {
                    background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ct_notification_active_rounded_shape
                        )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ct_notification_active_on_surface
                        )
                    )
                }
            }

            showDrawableStart(drawableId)
        }
    }

    private fun getTextColorBasedOnStatus(isTextPrimary: Boolean): Int {
        return if (isTextPrimary) {
            ContextCompat.getColor(context, R.color.ct_black)
        } else {
            ContextCompat.getColor(context, R.color.ct_grey_placeholder)
        }
    }
}
