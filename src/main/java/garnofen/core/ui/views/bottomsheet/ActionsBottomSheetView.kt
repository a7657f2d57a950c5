/*
 * Holds a bottom-sheet layout with an icon, title, subtitle, a main call-to-action button and a
 * secondary button. Each setter writes straight to its bound view, so callers may call them in any
 * order and again later.
 */
package garnofen.core.ui.views.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import garnofen.core.databinding.ActionsBottomsheetDialogBinding
import garnofen.core.ui.helpers.load

class ActionsBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ActionsBottomsheetDialogBinding =
        ActionsBottomsheetDialogBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolves the drawable resource through ContextCompat; the String overload below loads from a
     * URL instead.
     */
    fun icon(iconRes: Int) {
        binding.iconIv.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    fun icon(url: String) {
        binding.iconIv.load(context, url)
    }

    fun title(text: String) {
        binding.titleTv.text = text
    }

    fun subtitle(text: String) {
        binding.subTitleTv.text = text
    }

    /**
     * Each call replaces the button's previous listener, so only the last callback registered
     * runs.
     */
    fun onCtaClicked(callback: () -> Unit) {
        binding.ctaBtn.setOnClickListener { callback() }
    }

    fun onSecondaryCtaClicked(callback: () -> Unit) {
        binding.secondaryCtaBtn.setOnClickListener { callback() }
    }

    fun showSecondaryCta(shouldShow: Boolean) {
        // GONE removes the button from layout entirely rather than just hiding it.
        binding.secondaryCtaBtn.visibility = if (shouldShow) VISIBLE else GONE
    }
}
