package com.caltarix.fasttrack.view

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.caltarix.fasttrack.presentation.FastTrackSectionWidgetPresenter
import com.caltarix.fasttrack.view.popup.FastTrackPurchasePopupImpl

/**
 * The fast-track card of the trip details screen: per section a title, optional subtitle, one line
 * per airport and an optional action.
 */
class FastTrackSectionWidgetView(context: Context) : LinearLayout(context), FastTrackSectionWidgetPresenter.View {

    init {
        orientation = VERTICAL
        isVisible = false
        val padding = (resources.displayMetrics.density * PADDING_DP).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun show(title: String, subtitle: String?, airports: List<String>, action: String?, offers: List<String>) {
        addView(TextView(context).apply { text = title })
        addView(TextView(context).apply { text = subtitle; isVisible = subtitle != null })
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            airports.forEach { addView(TextView(context).apply { text = it }) }
        })
        if (action != null) {
            addView(Button(context).apply {
                text = action
                setOnClickListener { FastTrackPurchasePopupImpl(context).show(title, offers) }
            })
        }
        isVisible = true
    }

    override fun hide() {
        isVisible = false
    }

    companion object {
        private const val PADDING_DP = 16

        /**
         * The card as the trip details screen adds it: into the given container, for one booking.
         */
        fun adapter(presenter: () -> FastTrackSectionWidgetPresenter): (ViewGroup, String) -> Unit = { parent, bookingId ->
            val view = FastTrackSectionWidgetView(parent.context)
            parent.addView(view)
            presenter().onViewCreated(view, bookingId)
        }
    }
}
