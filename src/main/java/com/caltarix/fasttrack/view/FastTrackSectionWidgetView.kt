package com.caltarix.fasttrack.view

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.caltarix.fasttrack.presentation.FastTrackSectionWidgetPresenter

/**
 * The fast-track card of the trip details screen: title, optional subtitle, one line per airport.
 */
class FastTrackSectionWidgetView(context: Context) : LinearLayout(context), FastTrackSectionWidgetPresenter.View {

    private val title = TextView(context)
    private val subtitle = TextView(context)
    private val airports = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        isVisible = false
        val padding = (resources.displayMetrics.density * PADDING_DP).toInt()
        setPadding(padding, padding, padding, padding)
        addView(title)
        addView(subtitle)
        addView(airports)
    }

    override fun show(title: String, subtitle: String?, airports: List<String>) {
        this.title.text = title
        this.subtitle.text = subtitle
        this.subtitle.isVisible = subtitle != null
        this.airports.removeAllViews()
        airports.forEach { this.airports.addView(TextView(context).apply { text = it }) }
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
