/*
 * Shows a quantity counter for one Extra with add and remove buttons, keeping the count within
 * bounds taken from ExtrasEquipmentTypeMapper. bindView fills the label and wires both buttons.
 * Each tap checks its bound, changes the Extra in place, redraws the label and button tints, then
 * reports the new quantity through the callback.
 */
package garnofen.core.ui.modules.extras.submodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import garnofen.core.R
import garnofen.core.data.internal.Extra
import garnofen.core.databinding.CtExtrasIncrementDecrementLayoutBinding
import garnofen.core.utils.ThemeUtil

class ExtrasIncrementDecrementView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding =
        CtExtrasIncrementDecrementLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // This can be called again on a reused view, because setOnClickListener replaces the earlier
    // listeners and later taps then act on the newly given Extra.
    fun bindView(
        extra: Extra,
        onExtrasChanged: ExtrasIncrementDecrementViewCallback
    ) {
        binding.countTv.text = extra.getCountString()
        binding.addBtn.setOnClickListener { increment(extra, onExtrasChanged) }
        binding.removeBtn.setOnClickListener { decrement(extra, onExtrasChanged) }
        updateButtonsStyle(extra)
    }

    private fun increment(extra: Extra, callback: ExtrasIncrementDecrementViewCallback) {
        // For example, with a maximum of 3 and quantity 2, a tap raises the count to 3, reports
        // onIncrement(3) and greys the add button; later taps do nothing.
        if (extra.quantity < ExtrasEquipmentTypeMapper.maxValue(extra.code)) {
            extra.addCount()
            updateUi(extra)
            callback.onIncrement(extra.quantity)
        }
    }

    private fun decrement(extra: Extra, callback: ExtrasIncrementDecrementViewCallback) {
        // The lower bound depends on isIncludedInRate, not on the code; taps at or below it are
        // ignored and no callback fires.
        if (extra.quantity > ExtrasEquipmentTypeMapper.minValue(extra.isIncludedInRate)) {
            extra.removeCount()
            updateUi(extra)
            callback.onDecrement(extra.quantity)
        }
    }

    private fun updateUi(extra: Extra) {
        binding.countTv.text = extra.getCountString()
        updateButtonsStyle(extra)
    }

    private fun updateButtonsStyle(extra: Extra) {
        binding.addBtn.setColorFilter(
            if (extra.quantity >= ExtrasEquipmentTypeMapper.maxValue(extra.code)) {
                ContextCompat.getColor(context, R.color.ct_grey_darker)
            } else {
                ThemeUtil.getSecondaryActionColor(context)
            }
        )

        binding.removeBtn.setColorFilter(
            if (extra.quantity == ExtrasEquipmentTypeMapper.minValue(extra.isIncludedInRate)) {
                ContextCompat.getColor(context, R.color.ct_grey_darker)
            } else {
                ThemeUtil.getSecondaryActionColor(context)
            }
        )
    }
}
