/*
 * A vertical layout that holds a help text and a cancel button, inflated into itself and padded by
 * full_spacing on each side.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import garnofen.core.R
import garnofen.core.databinding.CtLoyaltyHelpModalBinding

class LoyaltyHelpModalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CtLoyaltyHelpModalBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        val padding = context.resources.getDimensionPixelSize(R.dimen.full_spacing)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Calling bind again replaces both the text and the click listener. The view closes nothing
     * itself and only runs callback.
     */
    fun bind(text: String, callback: () -> Unit) {
        binding.helpTextTv.text = text
        binding.cancelBtn.setOnClickListener { callback() }
    }
}
