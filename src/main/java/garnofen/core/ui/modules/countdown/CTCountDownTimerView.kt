/*
 * Shows a countdown to a target moment as zero-padded day, hour, minute and second boxes, with a
 * label under each. `startCountdown` only stores the target, the texts and the finish callback.
 * The ticking `CountDownTimer` is created when the view is attached and cancelled when it is
 * detached. The target must therefore be set before the view is attached, or before it is attached
 * again, for a call to take effect. The target and texts survive recreation through a Bundle, and
 * `applyStyle` recolours the boxes, labels and background independently of the timing.
 */
package garnofen.core.ui.modules.countdown

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import garnofen.core.R
import garnofen.core.databinding.CtCountdownTimerBinding
import java.text.DecimalFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

internal class CTCountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: CtCountdownTimerBinding
    var countDownTimerTextData: CountDownTimerTextData? = null
    private var countDownTimer: CountDownTimer? = null
    var onFinish: (() -> Unit)? = null
    /**
     * Tick interval handed to `CountDownTimer`, so the display refreshes once per second.
     */
    private val durationMillis = 1000L
    private val secondsInMilli: Long = 1000
    private val minutesInMilli = secondsInMilli * 60
    private val hoursInMilli = minutesInMilli * 60
    private val daysInMilli = hoursInMilli * 24
    /**
     * Formats each unit with at least two digits, for example 5 becomes "05" and 123 days stays
     * "123".
     */
    private val nf = DecimalFormat("00")
    /**
     * Target as epoch milliseconds. It stays -1 until `startCountdown` or a restore sets it, and
     * that value counts as long past, so the timer finishes at once.
     */
    private var time: Long = -1

    init {
        binding = CtCountdownTimerBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The remaining time is recomputed from the clock on every attach, so the display is correct
     * after the view comes back on screen.
     */
    override fun onAttachedToWindow() {
        onStartCountdown()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticks and the finish callback from reaching a view that is no longer on screen.
        countDownTimer?.cancel()
    }

    /**
     * The callback in `onFinish` is not part of the saved state; only the target millis and the
     * texts are.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
        bundle.putLong(KEY_TIME, time)
        bundle.putParcelable(KEY_TEXT_DATA, countDownTimerTextData)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var superState = state
        // Any state that is not a Bundle is passed straight to the superclass.
        if (state is Bundle) {
            time = state.getLong(KEY_TIME)
            countDownTimerTextData = state.getParcelable(KEY_TEXT_DATA)
            superState = state.getParcelable(KEY_SUPER_STATE)
        }
        super.onRestoreInstanceState(superState)
    }

    /**
     * `Color.parseColor` throws IllegalArgumentException for strings it cannot parse. The same box
     * drawable object is set on all four number boxes.
     */
    fun applyStyle(countDownTimerStyle: CountDownTimerStyle) {
        val backgroundDrawable =
            drawableStyle(Color.parseColor(countDownTimerStyle.cardBackgroundColor), R.dimen.half_round_card_radius)
        val textAndBoxColor = Color.parseColor(countDownTimerStyle.textAndBoxColor)
        val boxDrawable = drawableStyle(textAndBoxColor, R.dimen.quarter_round_card_radius)
        val numberTextColor = Color.parseColor(countDownTimerStyle.numberTextColor)

        with(binding) {
            root.background = backgroundDrawable
            txtCountdownSales.setTextColor(textAndBoxColor)

            txtCountdownDays.background = boxDrawable
            txtCountdownDays.setTextColor(numberTextColor)
            txtLabelCountdownDays.setTextColor(textAndBoxColor)
            txtCountdownSeparatorDays.setTextColor(textAndBoxColor)

            txtCountdownHours.background = boxDrawable
            txtCountdownHours.setTextColor(numberTextColor)
            txtLabelCountdownHours.setTextColor(textAndBoxColor)
            txtCountdownSeparatorHours.setTextColor(textAndBoxColor)

            txtCountdownMinutes.background = boxDrawable
            txtCountdownMinutes.setTextColor(numberTextColor)
            txtLabelCountdownMinutes.setTextColor(textAndBoxColor)
            txtCountdownSeparatorMinutes.setTextColor(textAndBoxColor)

            txtCountdownSeconds.background = boxDrawable
            txtCountdownSeconds.setTextColor(numberTextColor)
            txtLabelCountdownSeconds.setTextColor(textAndBoxColor)
        }
    }

    fun startCountdown(
        timeUntilFinish: LocalDateTime,
        data: CountDownTimerTextData,
        onFinish: () -> Unit
    ) {
        // Interprets the local date-time in the device's default zone and stores it as epoch
        // millis.
        time = timeUntilFinish.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        countDownTimerTextData = data
        this.onFinish = onFinish
    }

    private fun onStartCountdown() {
        // Cancels any previous timer so that two timers never update the same views.
        countDownTimer?.cancel()
        // If the target is already past, the result is zero or negative, and `CountDownTimer` then
        // calls `onFinish` straight away without ticking.
        val millisUntilFinish = Duration.between(
            LocalDateTime.now(),
            LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault())
        ).toMillis()
        countDownTimer = object : CountDownTimer(millisUntilFinish, durationMillis) {
            override fun onTick(millisUntilFinished: Long) {
                with(binding) {
                    // Example: 90,061,000 ms gives 1 day. The remainder of 3,661,000 gives 1 hour,
                    // 61,000 gives 1 minute and 1,000 gives 1 second, so the display reads
                    // 01:01:01:01.
                    val showDays = (millisUntilFinished / daysInMilli) > 0
                    txtCountdownSales.text = countDownTimerTextData?.countdownText ?: ""
                    txtCountdownDays.text = nf.format(millisUntilFinished / daysInMilli)
                    txtCountdownHours.text = nf.format(
                        (millisUntilFinished % daysInMilli) / hoursInMilli
                    )
                    txtCountdownMinutes.text = nf.format(
                        (millisUntilFinished % hoursInMilli) / minutesInMilli
                    )
                    txtCountdownSeconds.text = nf.format(
                        (millisUntilFinished % minutesInMilli) / secondsInMilli
                    )
                    txtLabelCountdownDays.text = countDownTimerTextData?.daysLabel ?: ""
                    txtLabelCountdownHours.text = countDownTimerTextData?.hoursLabel ?: ""
                    txtLabelCountdownMinutes.text = countDownTimerTextData?.minutesLabel ?: ""
                    txtLabelCountdownSeconds.text = countDownTimerTextData?.secondsLabel ?: ""
                    // The sales text is only ever hidden here, never shown again. With null text
                    // data it stays visible with empty text.
                    if (countDownTimerTextData?.countdownText?.isBlank() == true) {
                        txtCountdownSales.visibility = View.GONE
                    }
                    // Under one full day remaining, the day box, its label and its separator are
                    // all hidden.
                    txtCountdownDays.visibility = if (showDays) View.VISIBLE else View.GONE
                    txtLabelCountdownDays.visibility = if (showDays) View.VISIBLE else View.GONE
                    txtCountdownSeparatorDays.visibility = if (showDays) View.VISIBLE else View.GONE
                }
            }

            override fun onFinish() {
                // The explicit label calls the view's callback property, not this timer's own
                // `onFinish`.
                this@CTCountDownTimerView.onFinish?.invoke()
            }
        }.start()
    }

    /**
     * `radius` is a dimension resource id. `getDimension` turns it into pixels for the corner
     * radius.
     */
    private fun drawableStyle(color: Int, radius: Int): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            cornerRadius = resources.getDimension(radius)
        }
    }

    companion object {
        private const val KEY_TIME = "key_time"
        private const val KEY_TEXT_DATA = "key_text_data"
        private const val KEY_SUPER_STATE = "key_super_state"
    }
}
