/*
 * Shows at most one countdown row, and uiData being non-null is what makes that row exist.
 * updateData and removeCountdown swap that value and redraw. When the timer ends, the adapter
 * removes its own row and then calls the listener set through setOnTickFinishListener.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.ui.modules.countdown.CTCountDownTimerView
import garnofen.core.ui.modules.countdown.CountDownTimerStyle
import garnofen.core.ui.modules.countdown.CountDownTimerTextData
import garnofen.core.ui.modules.landing.model.LandingCountdownUiData
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil

/**
 * One countdown row to the end of a sale while it has data; none once removed or finished.
 */
class LandingCountdownAdapter(private val languages: Languages) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var uiData: LandingCountdownUiData? = null

    /**
     * Optional; when it is unset, the countdown still removes its row at the end.
     */
    private var onTickFinish: (() -> Unit)? = null

    fun updateData(data: LandingCountdownUiData) {
        uiData = data
        notifyDataSetChanged()
    }

    fun setOnTickFinishListener(listener: () -> Unit) {
        onTickFinish = listener
    }

    fun removeCountdown() {
        uiData = null
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (uiData != null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(CTCountDownTimerView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // No data means there is nothing to bind.
        val data = uiData ?: return
        val view = holder.itemView as CTCountDownTimerView
        val dark = ThemeUtil.isDarkMode(view.context)
        // Colours are picked for the current light or dark theme at each bind.
        view.applyStyle(CountDownTimerStyle(data.getBackground(dark), data.getTextAndBox(dark), data.getNumberText(dark)))
        // Each bind hands the view the remaining time from data.timeUntilFinish together with the
        // translated labels.
        view.startCountdown(
            data.timeUntilFinish,
            CountDownTimerTextData(
                languages[R.string.countdown_sale_ends],
                languages[R.string.countdown_days],
                languages[R.string.countdown_hours],
                languages[R.string.countdown_minutes],
                languages[R.string.countdown_seconds]
            )
        ) {
            // The row is dropped first, so the listener runs with uiData already null and
            // getItemCount at 0.
            removeCountdown()
            onTickFinish?.invoke()
        }
    }
}
